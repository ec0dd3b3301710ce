/*
 * Defines integer fundraiser status codes: 0 for deleted, 1 for active and 5 for in review.
 */
package com.fennotro.common.constants;

public final class FundraiserConstants {
    public static final FundraiserConstants INSTANCE = new FundraiserConstants();
    public static final int FundraiserStatusActive = 1;
    public static final int FundraiserStatusDeleted = 0;
    public static final int FundraiserStatusInReview = 5;

    private FundraiserConstants() {
    }
}
