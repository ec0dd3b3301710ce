/*
 * Declares a suspending long-to-short URL fetch and a synchronous builder of a long share URL from
 * a slug and a variant.
 */
package com.fennotro.data.repository;

import kotlin.coroutines.Continuation;

public interface ShortUrlRepository {
    Object fetchShortUrlSuspend(
            String longUrl,
            Continuation<? super String> continuation
    );

    String getLongShareUrl(
            String campaignSlug,
            String variantType
    );
}
