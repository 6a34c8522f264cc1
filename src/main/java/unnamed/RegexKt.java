/*
 * Wraps a java.util.regex.Pattern in a Regex. A null pattern fails the receiver check at once.
 */
package unnamed;

import java.util.regex.Pattern;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

public class RegexKt extends RegexExtensionsBase {
    @InlineOnly
    public static final Regex toRegex(Pattern pattern) {
        Intrinsics.checkNotNullParameter(pattern, "<this>");
        return new Regex(pattern);
    }
}
