package com.FennoTro.data.database.realms.teams;

/**
 * Common view over contacts and invitations so that lists can treat them alike.
 */
public interface IWrappedTeamMember {
    /**
     * May be null; invitations always return null here.
     */
    String getWrappedName();
    String getWrappedEmail();
    /**
     * Ids come from separate Realm tables and can coincide, so the id alone does not tell a
     * contact from an invitation.
     */
    long getWrappedId();
}
