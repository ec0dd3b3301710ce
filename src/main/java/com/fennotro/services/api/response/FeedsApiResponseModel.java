/*
 * Adds no members to GFMApiResponse; it only gives that response its own type.
 */
package com.FennoTro.services.api.response;

public class FeedsApiResponseModel extends GFMApiResponse {
}
