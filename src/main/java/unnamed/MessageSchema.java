/*
 * Defines untyped operations on message objects: creating, merging from bytes or another message,
 * writing to a ProtoWriter, sizing, hashing, comparing, freezing and checking initialization.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema<T> {
  int getSerializedSize(Object message);


  int computeHashCode(Object message);

  void makeImmutable(Object message);

  void mergeFromBytes(Object message, byte[] data, int position, int limit, ExtensionRegistry2 extensionRegistry)
          throws IOException;

  Object newInstance();

  boolean isInitialized(Object message);

  boolean isEqualTo(Object first, Object second);

  void mergeFrom(Object message, Object other);

  void writeTo(Object message, ProtoWriter writer) throws IOException;
}
