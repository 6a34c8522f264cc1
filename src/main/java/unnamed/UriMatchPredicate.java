/*
 * Predicate over a Uri built around one input string; combining with another predicate and
 * negation are delegated to RL2.
 */
package unnamed;

import android.net.Uri;

public final class UriMatchPredicate implements UL2 {
    public final String input;

    public UriMatchPredicate(String input) {
        this.input = input;
    }

    @Override // unnamed.UL2
    public UL2 a(UL2 other) {
        return RL2.c(this, other);
    }

    @Override // unnamed.UL2
    public UL2 negate() {
        return RL2.b(this);
    }

    @Override // unnamed.UL2
    public UL2 b(UL2 other) {
        return RL2.a(this, other);
    }

    @Override // unnamed.UL2
    public final boolean test(Object o) {
        // The argument is cast to Uri, so a non-null argument of any other type throws
        // ClassCastException.
        return ((cf1.d) null).g(this.input, (Uri) o);
    }
}
