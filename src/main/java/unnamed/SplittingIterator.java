package unnamed;

/**
 * Iterates over the parts of {@code toSplit} that lie between separators.
 */
public abstract class SplittingIterator extends StateMachineIterator {
    
    /**
     * An offset of -1 means the input is used up, and the next call ends iteration.
     */
    public int offset = 0;
    
    public int limit;
    public final boolean omitEmptyStrings;
    public final CharSequence toSplit;
    public final TrimMatcher trimmer;

    public SplittingIterator(TextSplitter splitter, CharSequence toSplit) {
        this.trimmer = TextSplitter.getTrimmer(splitter);
        this.omitEmptyStrings = TextSplitter.isOmitEmptyStrings(splitter);
        // Integer.MAX_VALUE means no limit in practice; once limit reaches 1, the rest of the
        // input becomes the final part.
        this.limit = Integer.MAX_VALUE;
        this.toSplit = toSplit;
    }

    /**
     * Returns the start position of the next separator starting from {@code start}, or {@code -1} if
     * not found.
     */
    public abstract int separatorStart(int start);

    /**
     * Returns the exclusive end position of the separator found at {@code separatorPosition}.
     */
    public abstract int separatorEnd(int separatorPosition);

    @Override
    @Lazy2
    public final Object computeNext() {
        // nextStart is local, so each call resumes at the offset the previous call left behind.
        int nextStart = offset;
        while (offset != -1) {
            int start = nextStart;
            {
                int separatorPosition = separatorStart(offset);
                if (separatorPosition == -1) {
                    // With no further separator, this part runs to the end of the input and is the
                    // last one.
                    separatorPosition = toSplit.length();
                    offset = -1;
                } else {
                    offset = separatorEnd(separatorPosition);
                }
                if (offset == nextStart) {
                    // The separator match was empty: move the offset on without changing the
                    // start position, so that no empty string is yielded.
                    offset++;
                    if (offset > toSplit.length()) {
                        offset = -1;
                    }
                    continue;
                }

                // Characters the trimmer matches are trimmed from both ends of the part.
                while (start < separatorPosition && trimmer.matches(toSplit.charAt(start))) {
                    start++;
                }
                while (start < separatorPosition && trimmer.matches(toSplit.charAt(separatorPosition - 1))) {
                    separatorPosition--;
                }
                // Empty input yields one "" unless omitEmptyStrings is set; a trailing separator
                // yields a final "" the same way.
                if (omitEmptyStrings && start == separatorPosition) {
                    // Empty string are ignored.
                    nextStart = offset;
                    continue;
                }

                if (limit == 1) {
                    // The limit has been reached, return the rest of the string as the final item.
                    // This is tested after empty string removal so that empty strings do not count towards the
                    // limit.
                    separatorPosition = toSplit.length();
                    offset = -1;
                    while (separatorPosition > start && trimmer.matches(toSplit.charAt(separatorPosition - 1))) {
                        separatorPosition--;
                    }
                } else {
                    limit--;
                }

                // For "a,b" split on ",", the first call returns "a" and leaves offset at 2. The
                // second returns "b" and sets offset to -1.
                return toSplit.subSequence(start, separatorPosition).toString();
            }
        }
        endOfData();
        return null;
    }
}
