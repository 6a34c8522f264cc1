/*
 * Read-only accessors for a message's fields, mostly integer codes and boolean flags; the
 * description is available both as a String and as raw ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface ContentStatus extends MessageLiteOrBuilder2 {
    int getType();

    int getStatus();

    @Deprecated
    boolean isLegacy();

    int getCount();

    int getPriority();

    @Deprecated
    String getDescription();

    @Deprecated
    ByteString getDescriptionBytes();

    int getVersion();

    boolean isActive();

    boolean isAvailable();

    boolean isEnabled();

    boolean isVisible();

    boolean isDefault();
}
