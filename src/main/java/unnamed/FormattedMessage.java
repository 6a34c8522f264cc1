/*
 * Matcher wrapper that delegates matching and mismatch text to an adapter matcher. It describes
 * itself from a template whose %N markers are filled with stored arguments.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormattedMessage<T> extends SelfDescribingMatcher<T> {
    public static final Pattern ARG_PATTERN = Pattern.compile("%([0-9]+)");
    public final Object[] args;
    public final Matcher2<T> adapter;
    public final String template;

    @Factory2
    public static <T> Matcher2<T> of(String template2, Matcher2<T> adapter2, Object... args2) {
        return new FormattedMessage<>(template2, adapter2, args2);
    }

    public FormattedMessage(String str, Matcher2<T> adapter2, Object[] objArr) {
        this.template = str;
        this.adapter = adapter2;
        // Cloned so that later writes to the caller's array do not change the description.
        this.args = (Object[]) objArr.clone();
    }

    @Override // unnamed.Matcher2
    public boolean matches(Object obj) {
        return this.adapter.matches(obj);
    }

    @Override // unnamed.Matcher2
    public void describeMismatch(Object obj, EventBuilder description) {
        this.adapter.describeMismatch(obj, description);
    }

    @Override
    public void describeTo(EventBuilder description) {
        // Replaces each %N in the template with the N-th argument
        Matcher matcher = ARG_PATTERN.matcher(this.template);
        // i marks the end of the last marker consumed; text between markers is emitted as names
        // and arguments as values. For example, "a %0 b" with args {x} emits "a ", then x, then "
        // b".
        int i = 0;
        while (matcher.find()) {
            description.withName(this.template.substring(i, matcher.start()));
            // N is a zero-based index into args. An index past the end throws
            // ArrayIndexOutOfBoundsException, and a digit run too large for int throws
            // NumberFormatException.
            description.withValue(this.args[Integer.parseInt(matcher.group(1))]);
            i = matcher.end();
        }
        // Emits the text after the last marker. This is skipped when the template ends with a
        // marker or is empty.
        if (i < this.template.length()) {
            description.withName(this.template.substring(i));
        }
    }
}
