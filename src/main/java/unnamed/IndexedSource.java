package unnamed;

/**
 * Interface to provide access to an indexed source of int items.
 */
public interface IndexedSource {

  /**
   * @return the total count of items in the source.
   */
  int getCount();

  /**
   * Return the item at the position provided.
   *
   * @param index the index of an item to obtain.
   * @return item at the index provided.
   */
  int getItemAt(int index);
}
