/*
 * Read access to a message's name, its count, its unknown fields, and an item list that can also
 * be read by index.
 */
package unnamed;

import java.util.List;

public interface ItemListOrBuilder extends DatastoreMessageOrBuilder {
   androidx.datastore.preferences.protobuf.k getUnknownFields();

   String getName();

   int getCount();

   List<androidx.datastore.preferences.protobuf.f0> getItemsList();

   int getItemsCount();

   androidx.datastore.preferences.protobuf.f0 getItems(int index);
}
