/*
 * Iterator over a BackingList from a start index; size is captured at construction, elements read
 * live.
 */
package unnamed;

public final class WrappedListAdapter extends ListIteratorImpl {

  public final BackingList source;

  public WrappedListAdapter(BackingList source, int index) {
    super(source.size(), index);
    this.source = source;
  }

  @Override
  public final Object elementAt(int index) {
    return source.get(index);
  }
}
