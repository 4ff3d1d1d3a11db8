/*
 * Adapts a two-argument callback to a static helper chosen by kind, always passing the target
 * first. Kind 0 expects a BeanToMapCopier target with String keys and PropDesc values. Every other
 * kind expects a List target. Mismatched types throw ClassCastException.
 */
package app.support;

import cn.hutool.core.bean.PropDesc;
import cn.hutool.core.bean.copier.BeanToMapCopier;
import cn.hutool.core.map.multi.RowKeyTable;

import java.util.List;
import java.util.function.BiConsumer;

public final class EntryConsumer implements BiConsumer {

  public final int kind;

  public final Object target;

  public EntryConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object key, Object value) {
    switch (kind) {
      case 0:
        BeanToMapCopier.a((BeanToMapCopier) this.target, (String) key, (PropDesc) value);
        break;
      default:
        RowKeyTable.c((List) this.target, key, value);
    }
  }
}
