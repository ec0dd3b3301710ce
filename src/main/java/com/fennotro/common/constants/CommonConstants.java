/*
 * Holds five string keys for country and selected-category values, each spelled exactly like its
 * constant name, plus a singleton INSTANCE.
 */
package com.fennotro.common.constants;

public final class CommonConstants {
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String COUNTRY_NAME = "COUNTRY_NAME";
    public static final String COUNTRY_NUMBER = "COUNTRY_NUMBER";
    public static final CommonConstants INSTANCE = new CommonConstants();
    public static final String SELECTED_CATEGORY_ID = "SELECTED_CATEGORY_ID";
    public static final String SELECTED_CATEGORY_NAME = "SELECTED_CATEGORY_NAME";

    private CommonConstants() {
    }
}
