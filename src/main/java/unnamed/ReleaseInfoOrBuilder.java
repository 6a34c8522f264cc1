/*
 * Read accessors for a protobuf-style message with repeated entries and items plus id, name and
 * title strings, each string also exposed as a ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ReleaseInfoOrBuilder extends MessageLiteOrBuilder2 {
   ReleaseEntry getEntries(int index);

   int getEntriesCount();

   List<ReleaseEntry> getEntriesList();

   String getId();

   ByteString getIdBytes();

   ReleaseItem getItems(int index);

   int getItemsCount();

   List<ReleaseItem> getItemsList();

   String getName();

   ByteString getNameBytes();

   String getTitle();

   ByteString getTitleBytes();
}
