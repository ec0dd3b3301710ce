/*
 * Gives the donation reply endpoint its own result type while reusing every field and parsing rule
 * of LegacyServicePostResponseModel.
 */
package com.FennoTro.services.api.legacy_api_service.model;

import com.FennoTro.services.api.legacy_api_service.LegacyServicePostResponseModel;

public class DonationReplyModel extends LegacyServicePostResponseModel {
    public DonationReplyModel(){
        super();
    }

}
