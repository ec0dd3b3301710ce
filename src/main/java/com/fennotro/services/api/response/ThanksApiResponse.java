package com.FennoTro.services.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer of the thank-donor calls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThanksApiResponse {
}
