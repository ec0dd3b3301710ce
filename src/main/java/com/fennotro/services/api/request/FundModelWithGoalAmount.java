/*
 * Extends the base fund payload with country, currency, current amount, goal amount and remaining
 * goal. createFromFund first fills the inherited fields through the superclass, then copies these
 * five values from the same FundModel. It returns this, so the result can be chained or handed
 * straight to a request.
 */
package com.FennoTro.services.api.request;

import com.FennoTro.data.database.realms.FundModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class FundModelWithGoalAmount extends FundModelWithoutGoalAmount
{
	private String country;

	private String currency;

	private long current_amount;

	// Held as a float copied directly from FundModel.getGoalAmountRemaining. It is not computed
	// here from goal_amount and current_amount.
	private float goalAmountRemaining;

	private long goal_amount;

	public float getGoalAmountRemaining()
	{
		return goalAmountRemaining;
	}

	public void setGoalAmountRemaining(float goalAmountRemaining)
	{
		this.goalAmountRemaining = goalAmountRemaining;
	}

	public long getGoal_amount()
	{
		return goal_amount;
	}

	public void setGoal_amount(long goal_amount)
	{
		this.goal_amount = goal_amount;
	}

	public String getCountry()
	{
		return country;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public String getCurrency()
	{
		return currency;
	}

	public void setCurrency(String currency)
	{
		this.currency = currency;
	}

	public long getCurrent_amount()
	{
		return current_amount;
	}

	public void setCurrent_amount(long current_amount)
	{
		this.current_amount = current_amount;
	}

	@Override
	public FundModelWithGoalAmount createFromFund(FundModel fund)
	{
		super.createFromFund(fund);
		setCountry(fund.getCountry());
		setCurrency(fund.getCurrency());
		setCurrent_amount(fund.getCurrent_amount());
		setGoal_amount(fund.getGoal_amount());
		setGoalAmountRemaining(fund.getGoalAmountRemaining());
		return this;
	}
}
