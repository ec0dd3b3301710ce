/*
 * Wraps the list of dashboard cards read from the JSON key cards; a missing key leaves the list
 * null rather than empty.
 */
package com.FennoTro.gfmapi.model.dashboard.dashboard_cards;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardCardsViewData {
    List<DashboardCardViewData> cards;

    public List<DashboardCardViewData> getCards() {
        return cards;
    }

    public void setCards(List<DashboardCardViewData> cards) {
        this.cards = cards;
    }
}
