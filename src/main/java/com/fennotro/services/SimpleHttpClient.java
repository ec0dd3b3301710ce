/*
 * Sends form-encoded POSTs and header-driven GETs with OkHttp, passing each call through the
 * Firebase Performance wrapper so its network metrics are recorded. The POST methods pull the auth
 * token, card type and donation id out of caller-supplied maps with the small lookup helpers, then
 * send them with X-Auth-Token and "X-Mobile-App: true" headers. A POST returns the response body
 * text, prefixed with "Unsuccessful: " on a non-2xx status, or null when the call throws. The GET
 * method returns the body whatever the status and lets IOException propagate. Each call builds a
 * new OkHttpClient, so no client settings are shared between requests.
 */
package com.FennoTro.services;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class SimpleHttpClient {

    /**
     * Media type for JSON bodies in UTF-8; the POST methods here send form bodies instead.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Returns the value stored under the exact, case-sensitive key "X-Auth-Token", or null if the
     * map has no such key. The key scan gives the same result as a direct get.
     */
    public static String getAuthToken(HashMap<String, String> reqHeader) {
        for (String key : reqHeader.keySet()) {
            if (key.equals("X-Auth-Token")) {
                return reqHeader.get(key);
            }
        }
        return null;
    }

    /**
     * Reads the "type" entry, which httpPostRequest sends as the form field of the same name; null
     * when absent.
     */
    public static String getCardAckType(HashMap<String, String> contentVal) {
        for (String key : contentVal.keySet()) {
            if (key.equals("type")) {
                return contentVal.get(key);
            }
        }
        return null;
    }

    /**
     * Although the parameter is named reqHeader, httpPostRequest passes its content map here, so
     * donation_id is read from the same map as type; null when absent.
     */
    public static String getDonationId(HashMap<String, String> reqHeader) {
        for (String key : reqHeader.keySet()) {
            if (key.equals("donation_id")) {
                return reqHeader.get(key);
            }
        }
        return null;
    }

    /**
     * Posts a single form field, default_text, to postAddr with the auth token taken from
     * reqHeader. For example, a 403 with body "denied" returns "Unsuccessful: denied", while a
     * network failure is logged and returns null.
     */
    public static String httpPostDefaultText(String postAddr, HashMap<String, String> reqHeader,
                                  HashMap<String, String> contentVal, String defText) {
        OkHttpClient client = new OkHttpClient();
        String authToken = getAuthToken(reqHeader);

        FormBody body = new FormBody.Builder()
                .add("default_text", defText)
                .build();
        Request request = new Request.Builder()
                .url(postAddr)
                .post(body)
                .header("X-Auth-Token", authToken)
                .header("X-Mobile-App", "true")
                .build();

        try {
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            // The body is read only on the path taken, because an OkHttp response body can be
            // consumed a single time.
            if(!response.isSuccessful()) return "Unsuccessful: " + response.body().string();
            return response.body().string();
        } catch (Exception e) {
            Timber.e(e);
        }

        return null;
    }

    /**
     * Posts type and donation_id to postAddr, adding a message field only when message is
     * non-null. Both branches build the same headers and handle the response the same way. For
     * example, message "Thanks!" yields a body with the fields type, donation_id and message.
     */
    public static String httpPostRequest(String postAddr, HashMap<String, String> reqHeader,
                                         HashMap<String, String> contentVal, String message) {
        OkHttpClient client = new OkHttpClient();
        String authToken = getAuthToken(reqHeader);
        String type = getCardAckType(contentVal);
        String donationId = getDonationId(contentVal);

        if(message == null) {
            FormBody body = new FormBody.Builder()
                    .add("type", type)
                    .add("donation_id", donationId)
                    .build();
            Request request = new Request.Builder()
                    .url(postAddr)
                    .post(body)
                    .header("X-Auth-Token", authToken)
                    .header("X-Mobile-App", "true")
                    .build();

            try {
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                if (!response.isSuccessful()) return "Unsuccessful: " + response.body().string();
                return response.body().string();
            } catch (Exception e) {
                Timber.e(e);
            }
        } else if (message != null) {
            FormBody body = new FormBody.Builder()
                    .add("type", type)
                    .add("donation_id", donationId)
                    .add("message", message)
                    .build();
            Request request = new Request.Builder()
                    .url(postAddr)
                    .post(body)
                    .header("X-Auth-Token", authToken)
                    .header("X-Mobile-App", "true")
                    .build();

            try {
                Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                if (!response.isSuccessful()) return "Unsuccessful: " + response.body().string();
                return response.body().string();
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        return null;
    }

    /**
     * Copies every reqHeader entry onto the request, with a later value replacing an earlier one
     * of the same name. Returns the body text without checking the status code, so error bodies
     * come back as ordinary strings. An IOException from the call or from reading the body reaches
     * the caller.
     */
    public static String httpGetRequest(String getAddr, HashMap<String, String> reqHeader) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request.Builder newBuilder = new Request.Builder().url(getAddr);

        for (String param: reqHeader.keySet()) {
            // Header values may hold the auth token, so only the name is logged
            Timber.d("Param name: " + param);
            newBuilder.header(param, reqHeader.get(param));
        }

        Request request = newBuilder.build();

        Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
        return response.body().string();
    }

    /**
     * Builds a TLS context from the platform's default trust managers and installs its socket
     * factory as the process-wide default for HttpsURLConnection. A setup failure is logged, and
     * the previous default stays in place.
     */
    private static void disableSSLCertificateChecking() {
        try {
            // Use the platform's default trust managers so server certificates are still verified
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the system default trust store.
            trustManagerFactory.init((KeyStore) null);

            SSLContext sc = SSLContext.getInstance("TLS");

            // Null key managers means no client certificate is offered during the handshake.
            sc.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

        } catch (KeyManagementException e) {
            Timber.e(e);
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e);
        } catch (KeyStoreException e) {
            Timber.e(e);
        }
    }
}
