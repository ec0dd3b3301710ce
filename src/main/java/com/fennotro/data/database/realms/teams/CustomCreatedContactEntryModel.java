package com.FennoTro.data.database.realms.teams;

import java.io.Serializable;

/**
 * A team invitee typed in by email rather than picked from the contacts: it has an email only.
 */
public class CustomCreatedContactEntryModel implements Serializable, IWrappedTeamMember {
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getWrappedName() {
        return null;
    }

    @Override
    public String getWrappedEmail() {
        return email;
    }

    /** It is stored nowhere, so it has no id. */
    @Override
    public long getWrappedId() {
        return 0;
    }
}
