/*
 * Routes each key/value pair according to kind. Kind 0 forwards to a helper given a MapToMapCopier
 * target. Kind 1 stores the pair in a Dict. Any other kind forwards to a helper given a Map
 * target, an Integer key and a TreeEntryNode value.
 */
package app.support;

import cn.hutool.core.bean.copier.MapToMapCopier;
import cn.hutool.core.lang.Dict;
import cn.hutool.core.map.LinkedForestMap;

import java.util.Map;
import java.util.function.BiConsumer;

public final class MapEntryConsumer implements BiConsumer {

  public final int kind;

  public final Object target;

  public MapEntryConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object key, Object value) {
    switch (kind) {
      case 0:
        MapToMapCopier.a((MapToMapCopier) this.target, key, value);
        break;
      case 1:
        ((Dict) this.target).put((String) key, value);
        break;
      default:
        LinkedForestMap.TreeEntryNode.n((Map) this.target,
          (Integer) key, (LinkedForestMap.TreeEntryNode) value);
    }
  }
}
