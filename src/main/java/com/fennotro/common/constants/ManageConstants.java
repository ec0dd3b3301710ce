/*
 * Numbers the editable fundraiser fields from 0 (title) to 6 (photo), with -1 for NONE, which lies
 * outside that range.
 */
package com.fennotro.common.constants;

public final class ManageConstants {
    public static final int EDIT_CATEGORY = 4;
    public static final int EDIT_GOAL_AMOUNT = 1;
    public static final int EDIT_LOCATION = 3;
    public static final int EDIT_PHOTO = 6;
    public static final int EDIT_STORY = 5;
    public static final int EDIT_TITLE = 0;
    public static final int EDIT_URL = 2;
    public static final ManageConstants INSTANCE = new ManageConstants();
    public static final int NONE = -1;

    private ManageConstants() {
    }
}
