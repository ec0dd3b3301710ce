/*
 * Request body carrying one donation_id, serialized from its private field via JsonProperty. The
 * constructor sets it and the accessors read or replace it.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DonorRecommendedActionModel
{
	@JsonProperty
	private long donation_id;

	public DonorRecommendedActionModel(long donation_id)
	{
		this.donation_id = donation_id;
	}

	public long getDonation_id()
	{
		return donation_id;
	}

	public void setDonation_id(long donation_id)
	{
		this.donation_id = donation_id;
	}
}
