package com.FennoTro.FennoTro.common;

public enum CellTypes {

    LINK("link"), CAMPAIGN("campaign"),
    STORY("story"), DIF("dif"),
    VIDEO("video"), PARAGRAPH("paragraph"),
    QUOTE("quote"), TITLE("title"),
    YOUTUBE("youtube"), STATS("stats");

    CellTypes(String value) {
        cellTypes = value;
    }

    private String cellTypes;

    public String getCellTypes() {
        return cellTypes;
    }

    /**
     * Enum constants are singletons, so this changes the string everywhere until the process
     * exits.
     */
    public void setCellTypes(String cellTypes) {
        this.cellTypes = cellTypes;
    }
}
