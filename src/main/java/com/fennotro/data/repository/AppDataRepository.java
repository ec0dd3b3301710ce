package com.fennotro.data.repository;

import Sd.C_2;
import Sd.l_2;

import Wd.f_2;

import app.entity.AppDataEntity;

public interface AppDataRepository {
    Object getCachedDataAsync(f_2<? super AppDataEntity> continuation2);

    Object getData(f_2<? super AppDataEntity> continuation2);

    Object getDataAsync(f_2<? super AppDataEntity> continuation2);

    Object getLocationAsync(f_2<? super l_2> continuation2);

    Object setData(AppDataEntity appDataEntity, f_2<? super C_2> continuation2);

    /**
     * Both arguments are unnamed doubles; swapping them still compiles, so their order must match
     * the implementation.
     */
    Object updateLocationAsync(double d, double d2, f_2<? super C_2> continuation2);
}
