/*
 * Jackson maps a thank-you response onto this class, adding a request id, a list of
 * ThankYouCardModel donations and a total count to the fields of LegacyServicePostResponseModel.
 * Unknown keys are ignored.
 */
package com.FennoTro.services.api;

import com.FennoTro.data.database.realms.ThankYouCardModel;
import com.FennoTro.services.api.legacy_api_service.LegacyServicePostResponseModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ThankApiResponseModel extends LegacyServicePostResponseModel{
	@JsonProperty("request_id")
	String request_id;

    @JsonProperty("donations")
	List <ThankYouCardModel> donations;

    /**
     * An int, so it reads 0 when the key is absent.
     */
    @JsonProperty("total_count")
	int total_count;


	public ThankApiResponseModel(){

	}

	public String getRequest_id() {
		return request_id;
	}

	public void setRequest_id(String request_id) {
		this.request_id = request_id;
	}

	public List <ThankYouCardModel> getDonations() {
		return donations;
	}

	/**
	 * The parameter name differs from the field it sets; the list is stored as given.
	 */
	public void setDonations(List <ThankYouCardModel> donpics) {
		this.donations = donpics;
	}

	public int getTotal_count() {
		return total_count;
	}

	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}
}
