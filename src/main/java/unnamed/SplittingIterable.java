/*
 * Splits a character sequence lazily. Each iterator() call asks Splitter.iteratorOf for a fresh
 * iterator over toSplit, so the split is redone on every pass, including inside toString.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class SplittingIterable implements Iterable {
  public final CharSequence toSplit;
  public final Splitter splitter;

  public SplittingIterable(Splitter splitter, CharSequence toSplit) {
    this.toSplit = toSplit;
    this.splitter = splitter;
  }

  @Override
  public Iterator iterator() {
    return Splitter.iteratorOf(splitter, toSplit);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    Iterator it = iterator();
    try {
      // Elements are wrapped in brackets and separated by ", ", each one passed through
      // Joiner.join. An empty split gives "[]".
      if(it.hasNext()){
        sb.append(Joiner.join(it.next(),", "));
        while(it.hasNext()){
          sb.append((CharSequence) ", ");
          sb.append(Joiner.join(it.next(),", "));
        }
      }
    } catch (IOException e) {
      // An IOException from Joiner.join is rethrown as an AssertionError, so toString declares no
      // checked exception.
      throw new AssertionError(e);
    }
    sb.append(']');
    return sb.toString();
  }
}
