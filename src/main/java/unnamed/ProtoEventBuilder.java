/*
 * Builder over a ConfigMessage held in the inherited field Y. Each setter calls j() before casting
 * Y and writing to it, and returns this so calls can be chained.
 */
package unnamed;

public final class ProtoEventBuilder extends ZZ4 implements T35 {
    public ProtoEventBuilder() {
        super(null);
        // Throwing null raises a NullPointerException, so only the marker constructor yields a
        // usable builder.
        throw null;
    }

    public final ProtoEventBuilder setTimestampMillis(long value) {
        j();
        ConfigMessage.setTimestamp((ConfigMessage) Y, value);
        return this;
    }

    public final ProtoEventBuilder setPayload(PayloadMessageBuilder value) {
        j();
        // The payload builder's h() result is cast to PayloadMessage before it is stored.
        ConfigMessage.setPayload((ConfigMessage) Y, (PayloadMessage) value.h());
        return this;
    }

    // The marker parameter is unused; the builder starts from the default instance.
    public ProtoEventBuilder(BuilderAccessMarker marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
