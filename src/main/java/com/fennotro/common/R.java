package com.fennotro.common;

public final class R {
    private R() {
    }

    public static final class array {
        public static int canada_province_array = 2130903040;
        public static int canada_province_initials_array = 2130903041;
        public static int country_array = 2130903042;

        private array() {
        }
    }
}
