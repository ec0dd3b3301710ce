package com.FennoTro.FennoTro.services;

import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;

//adds a layer of checks so that users can have access to null info without
//going crazy
public class ServiceCheck {
    public static boolean checkEnabledNetwork(EnabledShareNetwork esn) {
        // True only when a share URL is present, not just the network object.
        return esn != null && esn.getShare_url() != null;
    }

    public static boolean checkFundModel(FundModel fm) {
        return fm != null;
    }
}
