package com.fennotro.data.optimizely;

import Wd.f_2;

/**
 * Every method returns Object, and its real result type is the bound on continuation2.
 */
public interface GetVideoSharingVariationUseCase {
    Object getVariation(f_2<? super ExperimentVariation.VideoSharing> continuation2);

    Object isEnabled(f_2<? super Boolean> continuation2);
}
