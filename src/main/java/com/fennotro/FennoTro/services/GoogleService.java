/*
 * Builds and lazily holds a GoogleApiClient set up for Google Sign-In, requesting email, an ID
 * token, a server auth code and a YouTube scope, along with the App Invite API. Connection
 * failures are shown to the user as a long toast and logged. The client is built on the first
 * getGoogleApiClient call or on an explicit initializeGoogleAPIClient call. Because
 * enableAutoManage ties the client's lifecycle to an activity, the context must be an
 * AppCompatActivity.
 */
package com.FennoTro.FennoTro.services;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.FennoTro.FennoTro.R;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.utils.GFMToaster;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

public class GoogleService implements GoogleApiClient.OnConnectionFailedListener {

    private Context context;
    private GoogleApiClient googleApiClient;
    private BaseLogger logger;

    public GoogleService(Context context, BaseLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public void initializeGoogleAPIClient() {

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();
        // The same string resource serves as the server client ID for both the ID-token and the
        // server-auth-code requests.
        String idToken = context.getString(R.string.google_client_id);
        builder.requestIdToken(idToken);
        builder.requestServerAuthCode(idToken);
        builder.requestScopes(new Scope("https://www.googleapis.com/auth/youtube" ));
        // The builder below casts the context, which throws ClassCastException if the context is
        // not an AppCompatActivity.
        GoogleSignInOptions gso = builder.build();

        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        googleApiClient = new GoogleApiClient.Builder(context)
                .enableAutoManage((AppCompatActivity) context /* FragmentActivity */, this /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addApi(AppInvite.API)
                .build();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        String errorMessage = connectionResult.getErrorMessage();
        // If the failure carries no message, a generic network error text is used, so the toast
        // always has text.
        if (errorMessage == null) {
            errorMessage = context.getString(R.string.generic_network_error);
        }
        GFMToaster.create(context).showToast(errorMessage, Toast.LENGTH_LONG);
        logger.info("google onConnectionFailed:" + errorMessage);
    }


    /**
     * The client is built on first use only; later calls return the same instance.
     */
    public GoogleApiClient getGoogleApiClient() {
        if (googleApiClient == null) {
            initializeGoogleAPIClient();
        }

        return googleApiClient;
    }
}
