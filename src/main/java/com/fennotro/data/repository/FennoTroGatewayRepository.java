package com.fennotro.data.repository;

import Wd.f_2;

import com.fennotro.model.Fundraiser;
import com.fennotro.model.NativeCampaign;

import java.util.List;

public interface FennoTroGatewayRepository {
    Object fetchCampaignAsync(String str, f_2<? super NativeCampaign> continuation2);

    /**
     * Two doubles are followed by two ints, and swapping either pair compiles unnoticed.
     */
    Object fetchNearbyCampaignsAsync(double d, double d2, int i, int i2, f_2<? super List<Fundraiser>> continuation2);
}
