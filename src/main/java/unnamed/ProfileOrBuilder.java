/*
 * Read accessors for a message-like profile: numeric fields, a payload, its state and its source,
 * plus presence checks for the details and extra fields.
 */
package unnamed;

public interface ProfileOrBuilder extends MessageLiteOrBuilder2 {
    int getCount();

    com.google.protobuf.s getPayload();

    int getIndex();

    boolean hasDetails();

    Profile.State getState();

    int getLimit();

    int getOffset();

    int getSize();

    int getTotal();

    boolean hasExtra();

    int getVersion();

    VersionInfo getSource();
}
