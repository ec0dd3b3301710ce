package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;

/**
 * The scaled copies of a fund's campaign image that the server sends with the fund.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FundScaledImageModel extends RealmObject {
    private String scaled_16x9_720;

    public String getScaled_16x9_720() {
        return scaled_16x9_720;
    }

    public void setScaled_16x9_720(String scaled_16x9_720) {
        this.scaled_16x9_720 = scaled_16x9_720;
    }

}
