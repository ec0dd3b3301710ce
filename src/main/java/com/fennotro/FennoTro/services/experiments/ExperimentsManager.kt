package com.FennoTro.FennoTro.services.experiments

import com.FennoTro.data.database.realms.ExperimentModel
import com.FennoTro.data.service.RealmRepository

/**
 * Reads the experiments the server sent with its references (stored in Realm under
 * "userId:experiment_name"). An experiment that was never sent is off.
 */
class ExperimentsManager(private val realmRepository: RealmRepository) : IExperimentsManager {

    enum class ExperimentNames(val experimentName: String) {
        SHARE_GRID("share_grid"),
        CONTACT_PICKER("contact_picker"),
        SUGGEST_UPGRADE("suggest_upgrade")
    }

    override fun isFeatureOnForUser(userId: Long, experiment: ExperimentNames): Boolean {
        val model = realmRepository.getFirstById(ExperimentModel::class.java, "compoundKey", "$userId:${experiment.experimentName}")
        return model?.isEnabled ?: false
    }
}
