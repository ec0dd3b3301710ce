package com.fennotro.data.repository;

import Wd.f_2;

import com.fennotro.network.model.GFMApiResponse;

public interface FennoTroDonationRepository {
    /**
     * Both methods take a boxed Long, so null compiles as the second argument.
     */
    Object turnDonationAnonymous(String str, Long l, f_2<? super GFMApiResponse> continuation2);

    Object turnDonationPublic(String str, Long l, f_2<? super GFMApiResponse> continuation2);
}
