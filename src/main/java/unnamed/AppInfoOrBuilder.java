/*
 * Read-only accessors for a protobuf message with a name, an optional version and three repeated
 * fields (sections, items, entries). Each repeated field is exposed as a list, a count and an
 * indexed getter. The interface also gives byte forms of the two strings, the unknown fields, the
 * parser and the serialized size.
 */
package unnamed;

import com.google.protobuf.p0;

import java.util.List;

public interface AppInfoOrBuilder extends MessageLiteOrBuilder2 {
    com.google.protobuf.b0 getSectionAt(int i);

    int getSectionCount();

    /**
     * Distinguishes an unset version from one explicitly set.
     */
    boolean hasVersion();

    com.google.protobuf.m0 getUnknownFields();

    com.google.protobuf.c0 getItemAt(int i);

    com.google.protobuf.k getNameBytes();

    List<com.google.protobuf.b0> getSectionList();

    int getItemCount();

    String getName();

    String getVersion();

    p0 getParserForType();

    List<com.google.protobuf.c0> getItemList();

    List<com.google.protobuf.f0> getEntryList();

    int getEntryCount();

    com.google.protobuf.f0 getEntryAt(int i);

    com.google.protobuf.k getVersionBytes();

    int getSerializedSize();
}
