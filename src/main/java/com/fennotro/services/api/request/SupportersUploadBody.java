/*
 * Request body wrapping a list of SupporterUploadModel under the key supporters. The list
 * reference is stored as given, so later changes to the caller's list show up here.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SupportersUploadBody
{
	@JsonProperty
	private List<SupporterUploadModel> supporters;

	public SupportersUploadBody(List<SupporterUploadModel> supporters)
	{
		this.supporters = supporters;
	}

	public List<SupporterUploadModel> getSupporters()
	{
		return supporters;
	}

	public void setSupporters(List<SupporterUploadModel> supporters)
	{
		this.supporters = supporters;
	}
}
