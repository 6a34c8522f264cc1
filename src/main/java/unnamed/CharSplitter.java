/*
 * Splits a character sequence at single characters the matcher accepts. e scans forward from start
 * for the next matching char, and d starts the next piece right after it, since each separator is
 * one char wide.
 */
package unnamed;

public final class CharSplitter extends qv5 {
  public final mr5 matcher;

  public CharSplitter(SplitterFactory splitterFactory,
               DA4 splitter, CharSequence toSplit, mr5 matcher) {
    super(splitter, toSplit);
    this.matcher = matcher;
  }

  @Override
  public int e(int start) {
    CharSequence sequence = Z;
    int length = sequence.length();
    // start is validated against the sequence length before scanning. A return of -1 means no
    // later char matches.
    Checks.checkIndex(start, length, "index");
    for (int i = start; i < length; i++) {
      if (matcher.a(sequence.charAt(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int d(int separatorPosition) {
    return separatorPosition + 1;
  }
}
