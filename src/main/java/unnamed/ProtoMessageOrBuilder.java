/*
 * Read accessors that a protobuf message and its builder share. They cover a version, a name, an
 * optional title and description with presence checks, a second accessor for each of those
 * strings, a repeated items list and the unknown-field set.
 */
package unnamed;

import com.google.protobuf.p0;

import java.util.List;

public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder2 {
    int getVersion();

    String getName();

    com.google.protobuf.k getNameBytes();

    boolean hasTitle();

    String getTitle();

    com.google.protobuf.k getTitleBytes();

    boolean hasDescription();

    String getDescription();

    com.google.protobuf.k getDescriptionBytes();

    List<com.google.protobuf.f0> getItemsList();

    com.google.protobuf.f0 getItems(int index);

    int getItemsCount();

    p0 getUnknownFieldSet();
}
