package com.FennoTro.FennoTro.services.experiments

/**
 * Tells whether an experiment's feature is on for a user.
 */
interface IExperimentsManager {
    fun isFeatureOnForUser(userId: Long, experiment: ExperimentsManager.ExperimentNames): Boolean
}
