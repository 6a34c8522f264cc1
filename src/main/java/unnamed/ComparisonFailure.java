/*
 * Builds an assertion failure for two unequal strings whose message trims their shared start and
 * end and brackets only the middle that differs. getMessage creates a CompactFormatter, which
 * builds a DiffContext. The context finds the common prefix first, then a common suffix that may
 * not overlap it. Both strings are rebuilt as shortened prefix, bracketed middle and shortened
 * suffix, then passed with the base message to Checks2.format.
 */
package unnamed;

public class ComparisonFailure extends AssertionError {
    public String actual;
    /**
     * The maximum number of shared characters kept on each side of the difference before the rest
     * is replaced by an ellipsis.
     */
    public static final int contextLength = 20;
    public String expected;
    public static final long serialVersionUID = 1L;

    public static class CompactFormatter {
        public static final String CONTEXT_END = "]";
        public static final String CONTEXT_START = "[";
        public static final String ELLIPSIS = "...";
        public final String actual;
        public final int contextLength;
        public final String expected;

        public class DiffContext {
            public final String prefix;
            public final String suffix;

            /**
             * Order matters here: the suffix search uses the prefix length so that it stops before
             * reaching characters the prefix already covers.
             */
            public DiffContext() {
                this.prefix = CompactFormatter.this.findCommonPrefix();
                this.suffix = CompactFormatter.this.findCommonSuffix(this.prefix);
            }

            public String actualDiff() {
                return compactString(CompactFormatter.this.actual);
            }

            public String expectedDiff() {
                return compactString(CompactFormatter.this.expected);
            }

            /**
             * Keeps the last contextLength characters next to the difference. With the limit at
             * 20, a 25-character prefix loses its first five characters to "...".
             */
            public String compactPrefix() {
                if (this.prefix.length() <= CompactFormatter.this.contextLength) {
                    return this.prefix;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(CompactFormatter.ELLIPSIS);
                String str = this.prefix;
                sb.append(str.substring(str.length() - CompactFormatter.this.contextLength));
                return sb.toString();
            }

            /**
             * Mirrors compactPrefix: it keeps the first contextLength characters of the suffix and
             * puts the ellipsis after them.
             */
            public String compactSuffix() {
                if (this.suffix.length() <= CompactFormatter.this.contextLength) {
                    return this.suffix;
                }
                StringBuilder sb = new StringBuilder();
                String str = this.suffix;
                sb.append(str.substring(0, CompactFormatter.this.contextLength));
                sb.append(CompactFormatter.ELLIPSIS);
                return sb.toString();
            }

            /**
             * Cuts the prefix and suffix lengths off the given string. Neither exceeds the shorter
             * input and the two never overlap, so the substring bounds stay valid. For "ab"
             * against "abc", the expected middle is empty and prints as "[]".
             */
            public final String compactString(String str) {
                StringBuilder sb = new StringBuilder();
                sb.append(CompactFormatter.CONTEXT_START);
                sb.append(str.substring(this.prefix.length(), str.length() - this.suffix.length()));
                sb.append(CompactFormatter.CONTEXT_END);
                return sb.toString();
            }
        }

        public CompactFormatter(int i, String str, String str2) {
            this.contextLength = i;
            this.expected = str;
            this.actual = str2;
        }

        public String compact(String str) {
            String str2 = this.expected;
            // Null or equal inputs have no difference to mark, so the message is formatted from
            // the raw values.
            if (str2 == null || this.actual == null || str2.equals(this.actual)) {
                return Checks2.format(str, this.expected, this.actual);
            }
            DiffContext diffContext = new DiffContext();
            String compactPrefix = diffContext.compactPrefix();
            String compactSuffix = diffContext.compactSuffix();
            StringBuilder sb = new StringBuilder();
            sb.append(compactPrefix);
            sb.append(diffContext.expectedDiff());
            sb.append(compactSuffix);
            String sb2 = sb.toString();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(compactPrefix);
            sb3.append(diffContext.actualDiff());
            sb3.append(compactSuffix);
            return Checks2.format(str, sb2, sb3.toString());
        }

        /**
         * Returns the expected text up to the first mismatched index. When one string starts with
         * the other, it returns the whole shorter length.
         */
        public final String findCommonPrefix() {
            int min = Math.min(this.expected.length(), this.actual.length());
            for (int i = 0; i < min; i++) {
                if (this.expected.charAt(i) != this.actual.charAt(i)) {
                    return this.expected.substring(0, i);
                }
            }
            return this.expected.substring(0, min);
        }

        public final String findCommonSuffix(String str) {
            // The limit counts only the characters after the prefix in the shorter string, so
            // prefix and suffix cannot overlap. Example: "abcdef" against "abXdef" gives prefix
            // "ab" and limit 3. The loop matches f, e and d, stops at c against X, and yields
            // suffix "def", so the strings show as "ab[c]def" and "ab[X]def". When one string is a
            // prefix of the other, the limit is -1 and the suffix is empty.
            int max = Math.min(this.expected.length() - str.length(), this.actual.length() - str.length()) - 1;
            int suffixLength;
            for (suffixLength = 0; suffixLength <= max; suffixLength++) {
                String str2 = this.expected;
                char charAt = str2.charAt(str2.length() - 1 - suffixLength);
                String str3 = this.actual;
                if (charAt != str3.charAt(str3.length() - 1 - suffixLength)) {
                    break;
                }
            }
            String str4 = this.expected;
            return str4.substring(str4.length() - suffixLength);
        }
    }

    public ComparisonFailure(String str, String str2, String str3) {
        super(str);
        this.expected = str2;
        this.actual = str3;
    }

    public String getActual() {
        return this.actual;
    }

    public String getExpected() {
        return this.expected;
    }

    @Override
    public String getMessage() {
        return new CompactFormatter(contextLength, this.expected, this.actual).compact(super.getMessage());
    }
}
