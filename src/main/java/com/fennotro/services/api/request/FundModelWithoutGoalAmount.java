/*
 * Base fund payload: plain fields for the fund's text, media, flags and location, plus an optional
 * nested team written under the key "team". createFromFund copies values from a stored FundModel
 * into this object and returns this. Subclasses call it first and then add their own fields.
 * Unknown keys are ignored when the payload is read.
 */
package com.FennoTro.services.api.request;

import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.StringFormatting;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties (ignoreUnknown = true)
public class FundModelWithoutGoalAmount
{
	private boolean accept_debit_cards;

	private boolean auto_fb_post_mode;

	private String campaign_image_url;

	private int category_id;

	private String cdn_pic;

	private boolean enable_donation_comments;

	private boolean enable_visitor_comments;

	private String fund_description;

	private String fund_name;

	private String goal_deadline;

	private String media_id;

	private int media_type;

	// Declared as TeamProxy but may hold a TeamWithPicture. It is left untouched, so null on a
	// fresh object, when the fund has neither a team name nor a team picture.
	@JsonProperty ("team")
	private TeamProxy team;

	private boolean turn_off_donations;

	private String url;

	private boolean visible_in_search;

	private String zip;

	public TeamProxy getTeam()
	{
		return team;
	}

	public void setTeam(TeamProxy team)
	{
		this.team = team;
	}

	public boolean isEnable_visitor_comments()
	{
		return enable_visitor_comments;
	}

	public void setEnable_visitor_comments(boolean enable_visitor_comments)
	{
		this.enable_visitor_comments = enable_visitor_comments;
	}

	public boolean isEnable_donation_comments()
	{
		return enable_donation_comments;
	}

	public void setEnable_donation_comments(boolean enable_donation_comments)
	{
		this.enable_donation_comments = enable_donation_comments;
	}

	public String getMedia_id()
	{
		return media_id;
	}

	public void setMedia_id(String media_id)
	{
		this.media_id = media_id;
	}

	public String getFund_name()
	{
		return fund_name;
	}

	public void setFund_name(String fund_name)
	{
		this.fund_name = fund_name;
	}

	public boolean isAccept_debit_cards()
	{
		return accept_debit_cards;
	}

	public void setAccept_debit_cards(boolean accept_debit_cards)
	{
		this.accept_debit_cards = accept_debit_cards;
	}

	public int getCategory_id()
	{
		return category_id;
	}

	public void setCategory_id(int category_id)
	{
		this.category_id = category_id;
	}

	public String getZip()
	{
		return zip;
	}

	public void setZip(String zip)
	{
		this.zip = zip;
	}

	public boolean isVisible_in_search()
	{
		return visible_in_search;
	}

	public void setVisible_in_search(boolean visible_in_search)
	{
		this.visible_in_search = visible_in_search;
	}

	public boolean isTurn_off_donations()
	{
		return turn_off_donations;
	}

	public void setTurn_off_donations(boolean turn_off_donations)
	{
		this.turn_off_donations = turn_off_donations;
	}

	public boolean isAuto_fb_post_mode()
	{
		return auto_fb_post_mode;
	}

	public void setAuto_fb_post_mode(boolean auto_fb_post_mode)
	{
		this.auto_fb_post_mode = auto_fb_post_mode;
	}

	public int getMedia_type()
	{
		return media_type;
	}

	public void setMedia_type(int media_type)
	{
		this.media_type = media_type;
	}

	public String getFund_description()
	{
		return fund_description;
	}

	public void setFund_description(String fund_description)
	{
		this.fund_description = fund_description;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getCampaign_image_url()
	{
		return campaign_image_url;
	}

	public void setCampaign_image_url(String campaign_image_url)
	{
		this.campaign_image_url = campaign_image_url;
	}

	public String getCdn_pic()
	{
		return cdn_pic;
	}

	public void setCdn_pic(String cdn_pic)
	{
		this.cdn_pic = cdn_pic;
	}

	public String getGoal_deadline()
	{
		return goal_deadline;
	}

	public void setGoal_deadline(String goal_deadline)
	{
		this.goal_deadline = goal_deadline;
	}

	// Copies field by field, so a new field needs its own line here. accept_debit_cards and
	// auto_fb_post_mode are not set by this method and keep whatever value the object already had.
	public FundModelWithoutGoalAmount createFromFund(FundModel fund)
	{
		setUrl(fund.getUrl());
		setFund_name(fund.getFund_name());
		setFund_description(fund.getFund_description());
		setCampaign_image_url(fund.getCampaign_image_url());
		setTurn_off_donations(fund.isTurn_off_donations());
		setVisible_in_search(fund.isVisible_in_search());
		setCategory_id(fund.getCategory_id());
		setZip(fund.getZip());
		setEnable_donation_comments(fund.isEnable_donation_comments());
		setEnable_visitor_comments(fund.isEnable_visitor_comments());
		setGoal_deadline(fund.getGoal_deadline());
		// teamName is read into a local so the fallback below can replace it without touching the
		// FundModel.
		String teamName = fund.getTeamName();
		// A team object is built when either the name or the team picture is non-empty. For
		// example, an empty name with a picture still yields a team.
		if (!StringFormatting.isEmpty(fund.getTeamName())
				|| !StringFormatting.isEmpty(fund.getTeamCdnPic()))
		{
			// A team that has a picture but no name gets the fixed label "Fundraising team".
			if (StringFormatting.isEmpty(fund.getTeamName())) teamName = "Fundraising team";
			// With no team picture the plain TeamProxy is used. Otherwise a TeamWithPicture also
			// carries the profile URL, media type and CDN picture.
			if (StringFormatting.isEmpty(fund.getTeamCdnPic()))
			{
				setTeam(new TeamProxy());
			}
			else
			{
				// The casts below rely on the team having just been set to a TeamWithPicture
				// instance.
				setTeam(new TeamWithPicture());
				((TeamWithPicture) getTeam()).setTeam_pic_url(fund.getTeamProfileUrl());
				((TeamWithPicture) getTeam()).setMedia_type(fund.getTeamMediaType());
				((TeamWithPicture) getTeam()).setCdn_pic(fund.getTeamCdnPic());
			}
			// Name, status and public attributions are set after the branch, so they apply to
			// whichever team class was chosen.
			getTeam().setName(teamName);
			getTeam().setStatus(fund.getTeamStatus());
			getTeam().setPublic_attributions(fund.getPublic_attributions());
		}
		// These are the fund's own picture and media fields, separate from the team's cdn_pic and
		// media_type.
		setCdn_pic(fund.getCdn_pic());
		setMedia_type(fund.getMedia_type());
		setMedia_id(fund.getMedia_id());
		return this;
	}
}
