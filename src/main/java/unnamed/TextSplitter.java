/*
 * Immutable configuration for splitting a character sequence at separators matched by a
 * CharMatchRule, with an option to drop empty pieces and a trimming rule. Configuration methods
 * return new instances instead of changing this one, and the splitting itself is done by a
 * CharSplitter built from the strategy, this splitter and the separator matcher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@ImmutableType
public final class TextSplitter {
  public final CharMatchRule trimmer;
  public final boolean omitEmptyStrings;
  public final SplitterFactory strategy;

  // The limit argument is accepted but not stored.
  public TextSplitter(SplitterFactory strategy, boolean omitEmptyStrings, CharMatchRule trimmer, int limit) {
    this.strategy = strategy;
    this.omitEmptyStrings = omitEmptyStrings;
    this.trimmer = trimmer;
  }

  public static CharMatchRule trimmerOf(TextSplitter splitter) {
    return splitter.trimmer;
  }

  /**
   * Starts with empty strings kept and the default trimming rule.
   */
  public static TextSplitter on(final CharMatchRule separatorMatcher) {
    return new TextSplitter(new SplitterFactory(separatorMatcher), false, DefaultCharMatchRule.INSTANCE,
        Integer.MAX_VALUE);
  }

  public static Iterator iteratorFor(TextSplitter splitter, CharSequence sequence) {
    return splitter.splittingIterator(sequence);
  }

  public static boolean omitsEmptyStrings(TextSplitter splitter) {
    return splitter.omitEmptyStrings;
  }

  public TextSplitter omitEmptyStrings() {
    return new TextSplitter(strategy, true, trimmer, Integer.MAX_VALUE);
  }

  /**
   * getClass forces a NullPointerException on a null sequence before any work; the result is an
   * unmodifiable snapshot of every piece produced.
   */
  public List splitToList(CharSequence sequence) {
    sequence.getClass();

    Iterator iterator = splittingIterator(sequence);
    List result = new ArrayList<>();

    while (iterator.hasNext()) {
      result.add(iterator.next());
    }

    return Collections.unmodifiableList(result);
  }

  public Iterable splittingIterable(final CharSequence sequence) {
    return new SplittingIterable(this, sequence);
  }

  public final Iterator splittingIterator(CharSequence sequence) {
    return new CharSplitter(strategy, this, sequence, strategy.separatorMatcher);
  }
}
