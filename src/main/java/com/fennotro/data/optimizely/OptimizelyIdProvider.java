package com.fennotro.data.optimizely;

import Wd.f_2;

/**
 * There is one getter per BucketingId constant, and each delivers a String through continuation2.
 */
public interface OptimizelyIdProvider {
    Object getFundIdBucketingId(f_2<? super String> continuation2);

    Object getLocalUUIDBucketingId(f_2<? super String> continuation2);

    Object getPersonIdBucketingId(f_2<? super String> continuation2);
}
