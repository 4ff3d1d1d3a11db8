/*
 * Supplies a default value chosen by kind. Kind 0 builds a fresh CopyOptions on each call. Any
 * other kind returns the shared empty list. The two constants cover both cases.
 */
package app.support;

import cn.hutool.core.bean.copier.CopyOptions;

import java.util.Collections;
import java.util.function.Supplier;

public final class DefaultValueSupplier implements Supplier {

  public static final DefaultValueSupplier copyOptions = new DefaultValueSupplier(0);

  public static final DefaultValueSupplier emptyList = new DefaultValueSupplier(1);

  public final int kind;

  public DefaultValueSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return CopyOptions.create();
      default:
        return Collections.emptyList();
    }
  }
}
