/*
 * Field accessor for lite messages that swaps the shared empty unknown-field set for a mutable one
 * on first access, and freezes the message's set on request.
 */
package unnamed;

/**
 * FieldAccessor that automatically creates a mutable UnknownFieldSet when it is accessed for the
 * first time.
 */
public final class LazyFieldAccessor extends FieldAccessor {
    @Override
    public final Object getUnknownFields(Object mutableMessageOrBuilder) {
        GeneratedMessageLite message = (GeneratedMessageLite) mutableMessageOrBuilder;
        UnknownFieldSet unknownFields = message.unknownFields;

        // This is a reference comparison with the shared empty instance, which must not be
        // mutated. Any other set is already private to this message and is returned as is.
        if (unknownFields == UnknownFieldSet.getEmpty()) {
            unknownFields = UnknownFieldSet.newMutable();
            // The new set is stored back on the message, so later calls return the same set
            // instead of creating another.
            message.unknownFields = unknownFields;
        }

        return unknownFields;
    }

    @Override
    public final void makeImmutable(Object mutableMessageOrBuilder) {
        GeneratedMessageLite message = (GeneratedMessageLite) mutableMessageOrBuilder;

        // This freezes whichever set is on the message at the time, whether it is the shared empty
        // one or a set created by getUnknownFields.
        message.unknownFields.makeImmutable();
    }
}
