/*
 * Parameters for launching a fund: debit card acceptance, acknowledgement of a country/currency
 * mismatch, a pricing model, a client id, the platform and nested payment info. There is only the
 * default constructor, so every value comes through a setter, and none is checked here.
 */
package com.FennoTro.services.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LaunchFundRequestParameter
{
	private boolean accept_debit_cards;

	/**
	 * Defaults to false, so a caller that never sets it sends no acknowledgement of a mismatch.
	 */
	private boolean acknowledge_country_currency_mismatch;

	@JsonProperty
	private String gtm_client_id;

	@JsonProperty
	private PaymentInfoModel payment_info;

	@JsonProperty
	private String platform;

	/**
	 * Plain int with no range check; it stays 0 unless set.
	 */
	private int pricing_model;

	public boolean isAcknowledge_country_currency_mismatch()
	{
		return acknowledge_country_currency_mismatch;
	}

	/**
	 * This accessor pair uses the name PaymentInfoModel, while the field and its JsonProperty name
	 * are payment_info.
	 */
	public PaymentInfoModel getPaymentInfoModel()
	{
		return payment_info;
	}

	public void setPaymentInfoModel(PaymentInfoModel payment_info)
	{
		this.payment_info = payment_info;
	}

	public void setAcknowledge_country_currency_mismatch(boolean acknowledge_country_currency_mismatch)
	{
		this.acknowledge_country_currency_mismatch = acknowledge_country_currency_mismatch;
	}

	public boolean isAccept_debit_cards()
	{
		return accept_debit_cards;
	}

	public void setAccept_debit_cards(boolean accept_debit_cards)
	{
		this.accept_debit_cards = accept_debit_cards;
	}

	public int getPricing_model()
	{
		return pricing_model;
	}

	public void setPricing_model(int pricing_model)
	{
		this.pricing_model = pricing_model;
	}

	public String getGtm_client_id()
	{
		return gtm_client_id;
	}

	public void setGtm_client_id(String gtm_client_id)
	{
		this.gtm_client_id = gtm_client_id;
	}

	public String getPlatform()
	{
		return platform;
	}

	public void setPlatform(String platform)
	{
		this.platform = platform;
	}
}
