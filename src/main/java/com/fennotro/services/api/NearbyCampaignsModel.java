/*
 * Jackson maps a campaign search response onto this class: the matching campaigns in hits, plus
 * paging and timing figures. Unknown keys are ignored. No constructor is declared, so the implicit
 * default one serves Jackson.
 */
package com.FennoTro.services.api;

import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NearbyCampaignsModel {
	/**
	 * Stays null when the body has no hits key; an empty array gives an empty list instead.
	 */
	@JsonProperty("hits")
	List<AlgoliaCampaignModel> hits;

	/**
	 * nbHits, offset, length and processingTimeMS are primitives, so an absent key leaves 0, and a
	 * missing value cannot be told apart from a real zero.
	 */
	@JsonProperty("nbHits")
	int nbHits;

	@JsonProperty("offset")
	int offset;

	@JsonProperty("length")
	int length;

	@JsonProperty("processingTimeMS")
	int processingTimeMS;

	/**
	 * Held as a long rather than an int, so a value above Integer.MAX_VALUE still parses.
	 */
	@JsonProperty("automaticRadius")
	long automaticRadius;

	@JsonProperty("query")
	String query;


	public List<AlgoliaCampaignModel> getHits() {
		return hits;
	}

	public void setHits(List<AlgoliaCampaignModel> hits) {
		this.hits = hits;
	}

	public int getNbHits() {
		return nbHits;
	}

	public void setNbHits(int nbHits) {
		this.nbHits = nbHits;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getProcessingTimeMS() {
		return processingTimeMS;
	}

	public void setProcessingTimeMS(int processingTimeMS) {
		this.processingTimeMS = processingTimeMS;
	}

	public long getAutomaticRadius() {
		return automaticRadius;
	}

	public void setAutomaticRadius(long automaticRadius) {
		this.automaticRadius = automaticRadius;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}
}
