package com.fennotro.data.zallenix;

import android.content.Context;

import app.auth2.c_2;

import r.k_2;

public interface FlowPresentation extends c_2 {

    /**
     * Redeclared from c_2 with the same signature; implementers must still provide it.
     */
    @Override
    k_2 createCustomTabsIntent(Context context);

    void bindCustomTabs(Context context);
}
