package com.FennoTro.services.api.response;

/**
 * Base Response Model for Updates API.
 */
public class UpdatesApiResponseModel extends GFMApiResponse {
}
