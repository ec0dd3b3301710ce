/*
 * Builds an Android Uri by parsing a base URL and appending pc_code and rcid query parameters
 * through chained calls. Each add method returns the same builder, and build() yields the Uri.
 */
package com.FennoTro.gfmapi.model.fund;

import android.net.Uri;

@SuppressWarnings({"unused", "StringBufferReplaceableByString"})
public class ShareActionBuilder {

    //region Constants
    private static final String pc_code_key = "pc_code";
    private static final String rcid_key = "rcid";
    //endregion

    Uri.Builder urlBuilder;

    public static ShareActionBuilder create(String url) {
        return new ShareActionBuilder(url);
    }

    private ShareActionBuilder(String url) {
        urlBuilder = Uri.parse(url).buildUpon();
    }

    public ShareActionBuilder addPCCode(String pcCode) {
        // appendQueryParameter encodes the value and adds it after any existing parameters.
        // Calling this twice adds pc_code twice instead of replacing it.
        urlBuilder.appendQueryParameter(pc_code_key,pcCode);
        return this;
    }

    public ShareActionBuilder addRcid(String rcid) {
        urlBuilder.appendQueryParameter(rcid_key, rcid);
        return this;
    }

    public Uri build() {
        return urlBuilder.build();
    }

}
