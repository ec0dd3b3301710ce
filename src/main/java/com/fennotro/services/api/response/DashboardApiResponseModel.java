/*
 * Adds nothing to GFMApiResponse except skipping unknown JSON keys when deserialized.
 */
package com.FennoTro.services.api.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardApiResponseModel extends GFMApiResponse {
}
