/*
 * Request body declining a recommended action, identified by an int action_id and a long
 * active_fund_id. Both are serialized through JsonProperty on private fields.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RecommendedActionDeclineModel
{
	@JsonProperty
	private int action_id;

	@JsonProperty
	private long active_fund_id;

	public int getAction_id()
	{
		return action_id;
	}

	public void setAction_id(int action_id)
	{
		this.action_id = action_id;
	}

	public long getActive_fund_id()
	{
		return active_fund_id;
	}

	public void setActive_fund_id(long active_fund_id)
	{
		this.active_fund_id = active_fund_id;
	}

	/**
	 * Leaves both ids at 0, so the object can be built empty by Jackson or a caller and filled
	 * through the setters.
	 */
	public RecommendedActionDeclineModel()
	{
	}

	public RecommendedActionDeclineModel(int action_id, long active_fund_id)
	{
		this.action_id = action_id;
		this.active_fund_id = active_fund_id;
	}
}
