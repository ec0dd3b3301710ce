/*
 * Request body for an update draft: its id, text, photos, and send_email, send_twitter and send_fb
 * flags. copyOver fills it from a stored UpdateDraftModel and converts each DraftPhotoModel
 * through UpdateDraftPhotoRequestModel's own copyOver. Unknown keys are ignored when reading, and
 * the photo list is keyed "photos".
 */
package com.FennoTro.services.api.request;

import com.FennoTro.data.database.realms.DraftPhotoModel;
import com.FennoTro.data.database.realms.UpdateDraftModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties (ignoreUnknown = true)
public class UpdateDraftRequestModel
{
	private int draft_id;

	private String text;

	@JsonProperty ("photos")
	private List<UpdateDraftPhotoRequestModel> photos;

	private boolean send_email;

	private boolean send_twitter;

	private boolean send_fb;

	public int getDraft_id()
	{
		return draft_id;
	}

	public void setDraft_id(int draft_id)
	{
		this.draft_id = draft_id;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public List<UpdateDraftPhotoRequestModel> getPhotos()
	{
		return photos;
	}

	public void setPhotos(List<UpdateDraftPhotoRequestModel> photos)
	{
		this.photos = photos;
	}

	public boolean isSend_email()
	{
		return send_email;
	}

	public void setSend_email(boolean send_email)
	{
		this.send_email = send_email;
	}

	public boolean isSend_twitter()
	{
		return send_twitter;
	}

	public void setSend_twitter(boolean send_twitter)
	{
		this.send_twitter = send_twitter;
	}

	public boolean isSend_fb()
	{
		return send_fb;
	}

	public void setSend_fb(boolean send_fb)
	{
		this.send_fb = send_fb;
	}

	public void copyOver(UpdateDraftModel draftModel)
	{
		setDraft_id(draftModel.getDraft_id());
		setText(draftModel.getText());
		setSend_email(draftModel.isSend_email());
		setSend_fb(draftModel.isSend_fb());
		setSend_twitter(draftModel.isSend_twitter());
		// A fresh list replaces any earlier one. Calling copyOver twice therefore does not pile up
		// photos, and a draft with no photos yields an empty list rather than null.
		setPhotos(new ArrayList<UpdateDraftPhotoRequestModel>());
		// Skips the loop when the draft's photo list is null or empty.
		if (draftModel.getPhotos() != null && draftModel.getPhotos().size() > 0)
		{
			for (DraftPhotoModel draftPhotoModel : draftModel.getPhotos())
			{
				// The request list gets one new UpdateDraftPhotoRequestModel per stored photo, in
				// the same order as the draft's list.
				UpdateDraftPhotoRequestModel photo = new UpdateDraftPhotoRequestModel();
				photo.copyOver(draftPhotoModel);
				getPhotos().add(photo);
			}
		}
	}
}
