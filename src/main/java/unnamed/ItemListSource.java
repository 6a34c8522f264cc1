/*
 * Read access to a list of ListItem entries: the whole list, one entry by index, or the count.
 */
package unnamed;

import java.util.List;

public interface ItemListSource extends MessageLiteOrBuilder2 {
  List<ListItem> getItems();

  ListItem getItem(int index);

  int getCount();
}
