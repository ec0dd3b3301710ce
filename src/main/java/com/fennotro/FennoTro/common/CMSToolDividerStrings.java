package com.FennoTro.FennoTro.common;

/**
 * Constant holder only. It has no state and cannot be subclassed.
 */
public final class CMSToolDividerStrings {

    /**
     * These strings are used by the CMS tool to indicate divider contents
     */
    public static final String DIVIDOR_PREFIX = "Divider";

    public static final String BULLET_POINT_PREFIX = "bullet-point";
}
