/*
 * Request body with a single string field, skip_unsupport_country_check, set through the only
 * constructor. The field is public, so code can read or change it directly as well as through its
 * accessors.
 */
package com.FennoTro.services.api.rest;

public class ConfirmBody {

    public ConfirmBody( String skip_unsupport_country_check )
    {
        this.skip_unsupport_country_check = skip_unsupport_country_check;
    }

    public String getSkip_unsupport_country_check() {
        return skip_unsupport_country_check;
    }

    public void setSkip_unsupport_country_check(String skip_unsupport_country_check) {
        this.skip_unsupport_country_check = skip_unsupport_country_check;
    }

    public String skip_unsupport_country_check;

}
