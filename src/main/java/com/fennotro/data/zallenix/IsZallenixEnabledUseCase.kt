package com.fennotro.data.zallenix

/**
 * Interface for checking if Zallenix is enabled.
 */
interface IsZallenixEnabledUseCase {
    /**
     * Invokes the use case to check if Zallenix is enabled.
     */
    suspend operator fun invoke(): Boolean
}

