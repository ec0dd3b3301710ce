/*
 * Integer codes for a team's status and attribution setting, matching the int fields of Team.
 */
package com.FennoTro.data.database.realms.teams;

public class TeamConstants {
    public static final int TEAM_ACTIVE = 1;
    public static final int TEAM_INACTIVE = 0;
    public static final int TEAM_MEMBER_BENEFICIARY = 2;

    public static final int TEAM_ATTRIBUTION_OFF = 0;
    public static final int TEAM_ATTRIBUTION_ON = 1;
}
