package unnamed;

/**
 * Read-only view of a name and a root; each string is also exposed as a protobuf ByteString.
 */
public interface SessionInfo3 extends
    MessageLiteOrBuilder2 {

  /**
   * @return The name.
   */
  java.lang.String getName();
  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * @return The root.
   */
  java.lang.String getRoot();
  /**
   * @return The bytes for root.
   */
  com.google.protobuf.ByteString
      getRootBytes();
}
