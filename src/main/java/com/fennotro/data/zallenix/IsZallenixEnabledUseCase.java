package com.fennotro.data.zallenix;

import Wd.f_2;

/**
 * Interface for checking if Zallenix is enabled.
 */
public interface IsZallenixEnabledUseCase {
    
    /**
     * Invokes the use case to check if Zallenix is enabled.
     */
    Object invoke(f_2<? super Boolean> continuation);
}
