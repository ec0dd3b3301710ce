/*
 * Runnable that switches on type to one of three actions on the held object, each using the int
 * stored as dy.
 */
package background;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.common.api.internal.w_2;
import com.google.android.material.datepicker.k_2;

/** Runs one of several deferred actions, selected by type. */
public final class TaskRunnable implements Runnable {
  public final int type;
  public final Object object;
  public final int dy;

  /**
   * Argument order is dy, type, object, which differs from the field order.
   */
  public TaskRunnable(int dy, int type, Object object) {
    this.type = type;
    this.object = object;
    this.dy = dy;
  }

  @Override
  public final void run() {
    int i = this.type;
    int buckets = this.dy;
    Object object = this.object;
    // Type 0 calls cancel(dy) on the service's e field, and type 1 passes dy to i. Any other value
    // treats the object as k_2 and works on the RecyclerView in its h field.
    switch (i) {
      case 0:
        ((SystemForegroundService) object).e.cancel(buckets);
        return;
      case 1:
        ((w_2) object).i(buckets);
        return;
      default:
        k_2 smoothScroller = (k_2) object;
        RecyclerView recyclerView = smoothScroller.h;
        // When the view's x flag is set, the default case does nothing.
        if (!recyclerView.x) {
          androidx.recyclerview.widget.e_2 layoutManager = recyclerView.n;
          // With no layout manager set, the request is logged as an error and dropped; nothing is
          // thrown.
          if (layoutManager == null) {
            Log.e(
                "RecyclerView",
                "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a"
                    + " non-null argument.");
            return;
          } else {
            layoutManager.D0(recyclerView, buckets);
            return;
          }
        }
        return;
    }
  }
}
