/*
 * Holds one required string and tests whether it appears among the comma-separated tokens of
 * another string. Equality, hashing and copying all depend on that string alone.
 */
package app.tokens;

import java.util.regex.Pattern;

/**
 * Matches a single value against comma-separated lists of tokens.
 * This class is immutable.
 */
public class TokenList implements TokenMatcher {
    
    public static final Pattern SPACE_PATTERN = Pattern.compile(" ");
    public static final Pattern COMMA_PATTERN = Pattern.compile(",");
    
    public final String value;
    
    public TokenList(final String value) {
        
        // Rejecting null here lets contains, equals and hashCode use value without checks.
        if (value == null)
            throw new IllegalArgumentException();
        
        this.value = value;
    }
    
    @Override
    public TokenMatcher copy() {
        
        return new TokenList(getValue());
    }
    
    @Override
    public boolean contains(final String token) {
        
        if ("".equals(value)) {
            // an empty value accepts any list
            return true;
        }
        // remove spaces, then look for the value among the comma-separated tokens
        final String trim = TokenList.SPACE_PATTERN.matcher(token).replaceAll("");
        // For value "b" and token "a, b", trimming gives "a,b", the split yields "a" and "b", and
        // the second matches. Only space characters are removed, so a value that contains a space
        // never matches, and a tab next to a token blocks its match.
        for (final String perk : TokenList.COMMA_PATTERN.split(trim)) {
            if (value.equals(perk))
                return true;
        }
        
        return false;
    }
    
    @Override
    public String getValue() {
        return value;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        TokenList tokenList = (TokenList) o;
        
        return value.equals(tokenList.value);
        
    }
    
    @Override
    public int hashCode() {
        return value.hashCode();
    }
    
    @Override
    public String toString() {
        return getValue();
    }
}
