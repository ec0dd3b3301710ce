/*
 * Defines three shared SearchScope instances with the values rules, settings and synonyms; the
 * public constructor also accepts any other value.
 */
package app.search;

public final class SearchScopeType extends SearchScope {
    public static final SearchScopeType RULES = new SearchScopeType("rules");
    public static final SearchScopeType SETTINGS = new SearchScopeType("settings");
    public static final SearchScopeType SYNONYMS = new SearchScopeType("synonyms");

    public SearchScopeType(String value) {
        super(value);
    }
}
