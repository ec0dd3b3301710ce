/*
 * Request body carrying a single fund_id, serialized from its private field through JsonProperty,
 * with accessors that read or replace it.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CORecommendedActionModel
{
	@JsonProperty
	private long fund_id;

	public CORecommendedActionModel(long fund_id)
	{
		this.fund_id = fund_id;
	}

	public long getFund_id()
	{
		return fund_id;
	}

	public void setFund_id(long fund_id)
	{
		this.fund_id = fund_id;
	}
}
