package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Whether one experiment is enabled for one user. compoundKey (user and experiment) is the primary key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExperimentModel extends RealmObject {
    @PrimaryKey
    private String compoundKey;
    private long user_id;
    private String experiment_name;
    private boolean enabled;

    public String getCompoundKey() {
        return compoundKey;
    }

    public void setCompoundKey(String compoundKey) {
        this.compoundKey = compoundKey;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getExperiment_name() {
        return experiment_name;
    }

    public void setExperiment_name(String experiment_name) {
        this.experiment_name = experiment_name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /** The key of one experiment of one user: the user id and the experiment name. */
    public static String parseCompoundKey(ExperimentModel experiment) {
        return experiment.getUser_id() + ":" + experiment.getExperiment_name();
    }
}
