/*
 * Binder interface type shared by the fused-location callback stub and the service proxy.
 */
package app.location;

import android.os.IInterface;

public interface LocationCallbackInterface extends IInterface {
}
