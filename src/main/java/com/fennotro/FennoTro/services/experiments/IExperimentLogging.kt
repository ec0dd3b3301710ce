/*
 * Declares the contract for logging an event tagged with its experiment variation.
 */
package com.FennoTro.FennoTro.services.experiments

interface IExperimentLogging {
    fun logExperimentMap(variation: String, eventName: String)
}
