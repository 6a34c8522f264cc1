/*
 * Removes one pair of surrounding double quotes: "ab" with its quotes becomes ab, a pair of quotes
 * alone becomes empty, and a lone quote or one-sided quoting is returned unchanged because both
 * ends and length above 1 are required.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteStripper {
    @NonNull
    public static final String stripQuotes(@NonNull String $this$stripQuotes) {
        Intrinsics.checkNotNullParameter($this$stripQuotes, "<this>");
        if ($this$stripQuotes.length() > 1 && TextEnds.first($this$stripQuotes) == '\"' && TextEnds.last($this$stripQuotes) == '\"') {
            String stripped = $this$stripQuotes.substring(1, TextIndices.getLastIndex($this$stripQuotes));
            Intrinsics.checkNotNullExpressionValue(stripped, "this as java.lang.String…ing(startIndex, endIndex)");
            return stripped;
        } else {
            return $this$stripQuotes;
        }
    }
}
