/*
 * Sealed base naming an experiment key and the variation names it treats as on and off.
 */
package com.FennoTro.FennoTro.services.optimizely

sealed class OptimizelyExperiment(
	val key: String,
	val variationOn: String,
	val variationOff: String
)
