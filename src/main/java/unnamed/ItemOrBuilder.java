/*
 * Read accessors shared by an item message and its builder: the name as text or bytes, plus
 * presence checks and getters for kind, metadata, options and entry type.
 */
package unnamed;

public interface ItemOrBuilder extends
        MessageLiteOrBuilder2 {

  String getName();
  com.google.protobuf.d getNameBytes();

  boolean hasKind();
  FieldType getKind();

  boolean hasMetadataField();
  com.google.protobuf.d getMetadata();

  boolean hasDescription();
  com.google.protobuf.k getOptions();

  boolean hasOptions();
  Item.EntryKind getEntryType();
}
