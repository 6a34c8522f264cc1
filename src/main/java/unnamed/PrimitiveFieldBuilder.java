/*
 * Builder for ProtoFlagsMessage that starts from its default instance. Each setter calls
 * copyOnWrite and then writes one field into instance through a static ProtoFlagsMessage setter.
 * It returns this, so calls can be chained.
 */
package unnamed;

public final class PrimitiveFieldBuilder extends BaseViewModelHolder implements MessageLiteOrBuilder {
    private PrimitiveFieldBuilder() {
        super(ProtoFlagsMessage.getDefaultInstance());
    }

    public final PrimitiveFieldBuilder setEnabled(boolean enabled) {
        copyOnWrite();
        ProtoFlagsMessage.setEnabled((ProtoFlagsMessage) instance, enabled);
        return this;
    }

    /**
     * The count argument is stored with setLevel.
     */
    public final PrimitiveFieldBuilder setCount(int count) {
        copyOnWrite();
        ProtoFlagsMessage.setLevel((ProtoFlagsMessage) instance, count);
        return this;
    }

    public final PrimitiveFieldBuilder setTimestamp(long timestamp) {
        copyOnWrite();
        ProtoFlagsMessage.setTimestamp((ProtoFlagsMessage) instance, timestamp);
        return this;
    }

    /**
     * The flag argument is stored with setFlagged.
     */
    public final PrimitiveFieldBuilder setFlag(boolean flag) {
        copyOnWrite();
        ProtoFlagsMessage.setFlagged((ProtoFlagsMessage) instance, flag);
        return this;
    }

}
