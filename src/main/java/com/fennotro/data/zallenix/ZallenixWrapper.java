package com.fennotro.data.zallenix;

import Sd.C_2;

import Wd.f_2;

import android.content.Context;
import android.net.Uri;

import e6.c_2;

/**
 * Interface that wraps functions of the Zallenix SDK via coroutines.
 */
public interface ZallenixWrapper {

    /**
     * The continuation parameter marks a suspending call; the Object result may be a suspension
     * marker rather than a value.
     */
    Object openFlow(
        String flowId,
        Context context,
        String projectId,
        String baseUrl,
        FlowPresentation flowPresentation,
        f_2<? super C_2> continuation
    );

    Object signOut(f_2<? super C_2> cont);

    c_2 getZallenixUser();

    void clearSession();

    boolean hasActiveSession();

    Object updateSessionFromUri(Uri uri, f_2<? super C_2> continuation);

    Object getSessionJwt(f_2<? super String> continuation);
}
