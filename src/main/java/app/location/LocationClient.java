/*
 * Location API client. The static block builds the shared API descriptor "LocationServices.API"
 * once, at class load, and the constructor passes all of its arguments to the base client
 * unchanged.
 */
package app.location;

import android.app.Activity;
import android.content.Context;

public final class LocationClient extends com.google.android.gms.common.api.f_2 implements ea.b_2 {
    public static final tc.a_2 API;

    static {
        w8.v_2 apiBuilder = new w8.v_2();
        API = new tc.a_2("LocationServices.API", new C9.b_2(8), apiBuilder);
    }

    public LocationClient(Context context, Activity activity, tc.a_2 api, com.google.android.gms.common.api.b_2 apiClientSettings, com.google.android.gms.common.api.e_2 apiOptions) {
        super(context, activity, api, apiClientSettings, apiOptions);
    }
}
