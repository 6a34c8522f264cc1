package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

/**
 * Convenience methods for using UriMatcher to match Uris.
 */
public class UriMatchHelper {

    /**
     * Tests if matcher matches uri.
     */
    public static boolean matches(UriMatcher matcher, Uri uri) {
        // UriMatcher.match returns NO_MATCH (-1) when no registered pattern fits. Any other code
        // counts as a match.
        return matcher.match(uri) != UriMatcher.NO_MATCH;
    }

    /**
     * Creates a predicate that matches uris with the given matcher.
     */
    public static Predicate2<Uri> createUriSource(final UriMatcher matcher) {
        return new UriMatcherPredicate(matcher);
    }
}
