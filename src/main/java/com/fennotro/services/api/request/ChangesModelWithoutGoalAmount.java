/*
 * Same wrapper shape as ChangesModel, keyed "changes" with unknown keys ignored, but typed to the
 * base FundModelWithoutGoalAmount, which lacks the goal and amount fields.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties (ignoreUnknown = true)
public class ChangesModelWithoutGoalAmount
{
	@JsonProperty ("changes")
	public FundModelWithoutGoalAmount fundModel;

	public FundModelWithoutGoalAmount getFundModel()
	{
		return fundModel;
	}

	public void setFundModel(FundModelWithoutGoalAmount fundModel)
	{
		this.fundModel = fundModel;
	}
}
