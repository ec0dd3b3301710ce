/*
 * Wrapper whose fundModel is read from and written to the JSON key "changes". Any other keys in an
 * incoming object are ignored when it is deserialized.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties (ignoreUnknown = true)
public class ChangesModel
{
	@JsonProperty ("changes")
	public FundModelWithGoalAmount fundModel;

	public FundModelWithGoalAmount getFundModel()
	{
		return fundModel;
	}

	public void setFundModel(FundModelWithGoalAmount fundModel)
	{
		this.fundModel = fundModel;
	}
}
