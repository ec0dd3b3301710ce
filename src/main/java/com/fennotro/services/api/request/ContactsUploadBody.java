package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Body of the contacts upload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactsUploadBody {
}
