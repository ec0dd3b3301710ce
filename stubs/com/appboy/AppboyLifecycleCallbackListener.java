// Stand-in for the old Appboy lifecycle listener: it is Braze's listener.
package com.appboy;

import com.braze.BrazeActivityLifecycleCallbackListener;

public class AppboyLifecycleCallbackListener extends BrazeActivityLifecycleCallbackListener {
}
