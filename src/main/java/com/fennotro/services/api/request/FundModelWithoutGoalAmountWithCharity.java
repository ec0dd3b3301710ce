/*
 * Adds project_type and nonprofit_id to the base fund payload, without any goal data.
 * createFromFund fills the base fields through the superclass, copies the two ints and returns
 * this.
 */
package com.FennoTro.services.api.request;

import com.FennoTro.data.database.realms.FundModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class FundModelWithoutGoalAmountWithCharity extends FundModelWithoutGoalAmount
{
	private int project_type;

	private int nonprofit_id;

	public int getProject_type()
	{
		return project_type;
	}

	public void setProject_type(int project_type)
	{
		this.project_type = project_type;
	}

	public int getNonprofit_id()
	{
		return nonprofit_id;
	}

	public void setNonprofit_id(int nonprofit_id)
	{
		this.nonprofit_id = nonprofit_id;
	}

	// The declared return type is the base class, so reaching the charity getters on the result
	// needs a cast.
	@Override
	public FundModelWithoutGoalAmount createFromFund(FundModel fund)
	{
		super.createFromFund(fund);
		setProject_type(fund.getProject_type());
		setNonprofit_id(fund.getNonprofit_id());
		return this;
	}
}
