/*
 * Holds one display_color string. It has no annotations, so it maps by bean property name.
 */
package com.FennoTro.gfmapi.model.fund;

public class RecommendActionModelColorMeta {

    private String display_color;

    public String getDisplay_color() {
        return display_color;
    }

    public void setDisplay_color(String display_color) {
        this.display_color = display_color;
    }

}
