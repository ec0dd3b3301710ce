/*
 * Comment request body with text and firstname. If StringFormatting.isEmpty rejects either one,
 * the constructor returns early and both fields stay null.
 */
package com.FennoTro.services.api.request;

import com.FennoTro.data.service.StringFormatting;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PostCommentModel
{
	@JsonProperty
	private String text;

	@JsonProperty
	private String firstname;

	public PostCommentModel(String text, String firstname)
	{
		if (StringFormatting.isEmpty(text) || StringFormatting.isEmpty(firstname)) return;

		this.text = text;
		this.firstname = firstname;
	}

}
