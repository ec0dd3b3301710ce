/*
 * Request body with a status and a string map of details. An empty status makes the constructor
 * return early, so details stays null even when a map is passed.
 */
package com.FennoTro.services.api.request;

import com.FennoTro.data.service.StringFormatting;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

public class StatusModel
{
	@JsonProperty
	private String status;

	@JsonProperty
	public HashMap<String, String> details;

	public StatusModel(String status, HashMap<String, String> details)
	{
		if (StringFormatting.isEmpty(status)) return;

		this.status = status;
		this.details = details;
	}

}
