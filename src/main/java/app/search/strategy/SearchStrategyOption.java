/*
 * Concrete strategy with two shared constants, whose values are none and stopIfEnoughMatches; the
 * public constructor accepts any other string.
 */
package app.search.strategy;

public final class SearchStrategyOption extends SearchStrategy {
    public static final SearchStrategyOption NONE = new SearchStrategyOption("none");
    public static final SearchStrategyOption STOP_IF_ENOUGH_MATCHES = new SearchStrategyOption("stopIfEnoughMatches");

    public SearchStrategyOption(String str) {
        super(str);
    }
}
