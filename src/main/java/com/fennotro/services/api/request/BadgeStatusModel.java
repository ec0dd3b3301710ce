/*
 * Request body pairing a status with a channel type. If StringFormatting.isEmpty rejects the
 * status, the constructor returns early and both fields stay null.
 */
package com.FennoTro.services.api.request;

import com.FennoTro.data.service.StringFormatting;
import com.fasterxml.jackson.annotation.JsonProperty;

public class BadgeStatusModel
{
	@JsonProperty
	private String status;

	@JsonProperty
	public String channel_type;

	public BadgeStatusModel(String status, String channel_type)
	{
		if (StringFormatting.isEmpty(status)) return;

		this.status = status;
		this.channel_type = channel_type;
	}
}
