/*
 * Maps English country display names to two-letter ISO codes for a fixed set of 17 countries, with
 * lookups in both directions. The TreeMap keeps names sorted, so the display list comes out in
 * alphabetical order. Unknown input to either lookup yields an empty string rather than null.
 */
package com.FennoTro.FennoTro.services;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CountryCodeMapping {

    /**
     * Public and mutable: entries that callers add appear in both lookups and in the display list.
     */
    public final Map<String, String> countryCodeMapping = new TreeMap<>();

    public static final String Australia = "AU";
    public static final String Austria = "AT";
    public static final String Belgium = "BE";
    public static final String Finland = "FI";
    public static final String France = "FR";
    public static final String Germany = "DE";
    public static final String Ireland = "IE";
    public static final String Italy = "IT";
    public static final String Luxembourg = "LU";
    public static final String Netherlands = "NL";
    public static final String Spain = "ES";
    public static final String United_Kingdom = "GB";
    public static final String Portugal = "PT";
    public static final String Norway = "NO";
    public static final String Denmark = "DK";
    public static final String Sweden = "SE";
    public static final String Switzerland = "CH";

    public CountryCodeMapping() {
        countryCodeMapping.put("Australia", Australia);
        countryCodeMapping.put("Austria", Austria);
        countryCodeMapping.put("Belgium", Belgium);
        countryCodeMapping.put("Finland", Finland);
        countryCodeMapping.put("France", France);
        countryCodeMapping.put("Germany", Germany);
        countryCodeMapping.put("Ireland", Ireland);
        countryCodeMapping.put("Italy", Italy);
        countryCodeMapping.put("Luxembourg", Luxembourg);
        countryCodeMapping.put("Netherlands", Netherlands);
        countryCodeMapping.put("Spain", Spain);
        countryCodeMapping.put("United Kingdom", United_Kingdom);
        countryCodeMapping.put("Portugal", Portugal);
        countryCodeMapping.put("Norway", Norway);
        countryCodeMapping.put("Denmark", Denmark);
        countryCodeMapping.put("Sweden", Sweden);
        countryCodeMapping.put("Switzerland", Switzerland);
    }

    public List<String> getListOfCountriesToDisplay() {

        List<String> displayCountry = new ArrayList<>();

        // Copies the keys, so changing the returned list leaves the map alone. The order is the
        // TreeMap's sorted order: Australia comes first and United Kingdom last.
        for (String country : countryCodeMapping.keySet()) {
            displayCountry.add(country);
        }
        return displayCountry;
    }

    public String getISOCodeOfCountry(String countryName) {

        // Linear scan using exact, case-sensitive equals. A null countryName throws
        // NullPointerException, and "united kingdom" returns an empty string.
        for (String countryString : countryCodeMapping.keySet()) {
            if (countryName.equals(countryString)) {
                return countryCodeMapping.get(countryString);
            }
        }
        return "";
    }

    public String getCountryNameFromISO(String iso) {

        // Reverse lookup by scanning the values. The codes here are all distinct, so at most one
        // entry matches. Example: "GB" gives "United Kingdom", and null gives an empty string.
        for (Map.Entry<String, String> entry : countryCodeMapping.entrySet()) {
            if (entry.getValue().equals(iso)) {
                return entry.getKey();
            }
        }
        return "";
    }
}
