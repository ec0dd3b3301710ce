package com.fennotro.data.optimizely;

import Sd.C_2;

import Wd.f_2;

import java.util.List;
import java.util.Map;

/**
 * Every operation takes a BucketingId next to its key or keys. Implementations must therefore
 * handle all three constants: PersonId, LocalUUID and FundId.
 */
public interface OptimizelyRepository {
    Object getExperimentVariation(String str, BucketingId bucketingId, f_2<? super String> continuation2);

    Object getFeatureFlagValue(String str, BucketingId bucketingId, f_2<? super Boolean> continuation2);

    Object getFeatureVariables(String str, BucketingId bucketingId, f_2<? super Map<String, ? extends Object>> continuation2);

    Object prefetchExperimentVariations(List<String> list, BucketingId bucketingId, f_2<? super C_2> continuation2);

    Object prefetchFeatureFlags(List<String> list, BucketingId bucketingId, f_2<? super C_2> continuation2);

    Object trackEvent(String str, BucketingId bucketingId, f_2<? super C_2> continuation2);
}
