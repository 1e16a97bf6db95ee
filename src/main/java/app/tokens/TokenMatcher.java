package app.tokens;

/**
 * Matches one value against a comma-separated list of tokens.
 */
public interface TokenMatcher {

    TokenMatcher copy();

    boolean contains(String token);

    String getValue();
}
