/*
 * Team payload that adds a CDN picture, media type and picture URL to TeamProxy.
 * FundModelWithoutGoalAmount.createFromFund picks it when the fund has a non-empty team CDN
 * picture.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties (ignoreUnknown = true)
public class TeamWithPicture extends TeamProxy
{
	private String cdn_pic;

	private int media_type;

	// Filled from the fund's team profile URL, not from its CDN picture.
	private String team_pic_url;

	public String getCdn_pic()
	{
		return cdn_pic;
	}

	public void setCdn_pic(String cdn_pic)
	{
		this.cdn_pic = cdn_pic;
	}

	public int getMedia_type()
	{
		return media_type;
	}

	public void setMedia_type(int media_type)
	{
		this.media_type = media_type;
	}

	public String getTeam_pic_url()
	{
		return team_pic_url;
	}

	public void setTeam_pic_url(String team_pic_url)
	{
		this.team_pic_url = team_pic_url;
	}
}
