package com.fennotro.data.repository;

import Sd.C_2;

import Wd.f_2;

import app.entity.AppReviewData;

import fe.c_2;

public interface AppReviewRepository {
    /**
     * The int is the amount to add on this call, and the signature allows zero or negative values.
     */
    Object addSignificantEvents(int i, f_2<? super C_2> continuation2);

    Object getOrCreateAppReviewData(f_2<? super AppReviewData> continuation2);

    Object promptForAppReview(c_2 function1, f_2<? super C_2> continuation2);

    Object setLastAppReviewPromptDate(long j, f_2<? super C_2> continuation2);
}
