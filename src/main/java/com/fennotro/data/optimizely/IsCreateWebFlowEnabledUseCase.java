package com.fennotro.data.optimizely;

import Wd.f_2;

/**
 * The only method is invoke, whose result is bounded by Boolean.
 */
public interface IsCreateWebFlowEnabledUseCase {
    Object invoke(f_2<? super Boolean> continuation2);
}
