package unnamed;

import java.util.regex.Pattern;

public class RegexKt extends RegexExtensionsBase {
    @InlineOnly
    public static final Regex toRegex(Pattern pattern) {
        Intrinsics.checkNotNullParameter(pattern, "<this>");
        return new Regex(pattern);
    }
}
