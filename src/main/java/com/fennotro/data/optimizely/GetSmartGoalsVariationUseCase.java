package com.fennotro.data.optimizely;

import Wd.f_2;

/**
 * Every method returns Object, and its real result type is the bound on continuation2.
 */
public interface GetSmartGoalsVariationUseCase {
    Object getAndroidVariation(f_2<? super ExperimentVariation.AndroidSmartGoals> continuation2);

    Object getVariation(f_2<? super ExperimentVariation.SmartGoals> continuation2);

    Object isEnabled(f_2<? super Boolean> continuation2);
}
