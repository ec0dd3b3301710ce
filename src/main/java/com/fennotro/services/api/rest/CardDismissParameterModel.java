package com.FennoTro.services.api.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the dismiss request for a dashboard card: the card's type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardDismissParameterModel {
    @JsonProperty("card_type")
    String cardType;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
