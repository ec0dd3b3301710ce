/*
 * Adds a TextViewData and a ButtonViewData, read from the JSON keys "text" and "button", to
 * BaseGenericViewData, skipping unknown keys.
 */
package com.FennoTro.gfmapi.model.common.generics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DonateBodyViewData extends BaseGenericViewData {

    /**
     * Both fields stay null when their keys are absent.
     */
    @JsonProperty("text")
    private TextViewData text;
    @JsonProperty("button")
    private ButtonViewData button;


    public TextViewData getText() {
        return text;
    }

    public void setText(TextViewData text) {
        this.text = text;
    }

    public ButtonViewData getButton() {
        return button;
    }

    public void setButton(ButtonViewData button) {
        this.button = button;
    }
}
