/*
 * A shared collector that casts each emitted value to Resource and then discards it, returning
 * C_2.a without suspending.
 */
package app.manage;

import Sd.C_2;

import com.fennotro.common.Resource;

import te.i_2;
import Wd.f_2;

public final class NoOpResourceCollector implements i_2 {
  public static final NoOpResourceCollector instance = new NoOpResourceCollector();

  @Override
  public final Object emit(Object obj, f_2 continuation) {
    Resource resource = (Resource) obj;
    return C_2.a;
  }
}
