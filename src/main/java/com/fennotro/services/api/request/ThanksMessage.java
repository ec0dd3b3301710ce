/*
 * Thank-you message body. A null message is stored as an empty string, so the field is never null.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ThanksMessage
{
	@JsonProperty
	private String message;

	public ThanksMessage(String message)
	{
		this.message = message == null ? "" : message;
	}

	public String getMessage()
	{
		return message;
	}
}
