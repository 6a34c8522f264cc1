/*
 * Wraps another TestRunner2. On each getRunner call it gets the source's AbstractItemSource,
 * passes it to a new ItemSorter built from the comparator, and returns that same object.
 */
package unnamed;

import java.util.Comparator;

public class SortedSource extends TestRunner2 {

  public final TestRunner2 source;
  public final Comparator<ChainContext> comparator;

  public SortedSource(TestRunner2 source,
                      Comparator<ChainContext> comparator) {
    super();
    this.source = source;
    this.comparator = comparator;
  }

  @Override public AbstractItemSource getRunner() {
    AbstractItemSource unsorted = source.getRunner();
    new ItemSorter(comparator).sort(unsorted);
    return unsorted;
  }

}
