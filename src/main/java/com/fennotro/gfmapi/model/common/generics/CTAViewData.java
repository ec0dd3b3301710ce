/*
 * Adds a left and a right CtaViewDataText, read from the JSON keys "left" and "right", to the
 * fields of BaseGenericViewData, skipping unknown keys.
 */
package com.FennoTro.gfmapi.model.common.generics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CTAViewData extends BaseGenericViewData {
    /**
     * Either side stays null when its key is absent.
     */
    @JsonProperty("left")
    private CtaViewDataText left;
    @JsonProperty("right")
    private CtaViewDataText right;

    public CtaViewDataText getLeft() {
        return left;
    }

    public void setLeft(CtaViewDataText left) {
        this.left = left;
    }

    public CtaViewDataText getRight() {
        return right;
    }

    public void setRight(CtaViewDataText right) {
        this.right = right;
    }
}
