/*
 * Exposes name, version, session id and description, each both as a String and as a raw
 * ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface LogEntryMessage extends MessageLiteOrBuilder2 {
    ByteString getNameBytes();

    String getName();

    ByteString getVersionBytes();

    String getVersion();

    String getSessionId();

    ByteString getSessionIdBytes();

    ByteString getDescriptionBytes();

    String getDescription();
}
