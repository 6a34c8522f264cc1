/*
 * Read accessors for a node record. Text fields come both as a String and as a ByteString, and
 * most have a has check for presence. The record also carries a payload, a kind and a list of
 * child ProtoNode entries.
 */
package unnamed;

import java.util.List;

public interface ProtoNodeOrBuilder extends k72 {
  String getName();

  boolean hasName();

  com.google.protobuf.ByteString getNameBytes();

  boolean hasTitle();

  com.google.protobuf.ByteString getTitleBytes();

  String getTitle();

  boolean hasLabel();

  List<ProtoNode> getChildrenList();

  boolean hasText();

  com.google.protobuf.ByteString getLabelBytes();

  NodePayload getPayload();

  com.google.protobuf.ByteString getTextBytes();

  boolean hasPath();

  boolean hasSource();

  String getLabel();

  String getText();

  String getPath();

  String getSource();

  /**
   * Valid indexes run from zero to getChildrenCount() minus one.
   */
  ProtoNode getChildren(int index);

  com.google.protobuf.ByteString getPathBytes();

  com.google.protobuf.ByteString getSourceBytes();

  /**
   * Unlike most text fields here, code and value have no presence check.
   */
  String getCode();

  ProtoNode.Kind getKind();

  int getChildrenCount();

  com.google.protobuf.ByteString getCodeBytes();

  String getValue();

  com.google.protobuf.ByteString getValueBytes();
}
