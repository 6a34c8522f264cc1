/*
 * Read accessors for a protobuf-style message that holds a title, a repeated list of entries and a
 * value in byte form.
 */
package unnamed;

import java.util.List;

public interface EntryListOrBuilder extends
    MessageLiteOrBuilder2 {

  String getTitle();

  com.google.protobuf.k
      getTitleBytes();

  List<com.google.protobuf.d> getEntryList();

  int getEntryCount();

  com.google.protobuf.d getEntry(int index);

  com.google.protobuf.k
      getValueBytes();
}
