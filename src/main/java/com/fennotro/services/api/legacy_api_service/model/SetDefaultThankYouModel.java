/*
 * Empty class with no fields or methods.
 */
package com.FennoTro.services.api.legacy_api_service.model;

public class SetDefaultThankYouModel {
}
