/*
 * Fluent builder for ServerRecord, starting from its default instance. When Z is set, each setter
 * first runs k() and clears Z. It then writes one field of Y through the matching static
 * ServerRecord setter and returns this, so calls can be chained in any order.
 */
package unnamed;

public final class ServerRecordBuilder extends wn5<ServerRecord, ServerRecordBuilder> implements sq5 {

    public ServerRecordBuilder() {
        super(ServerRecord.getDefaultInstance());
    }

    public final ServerRecordBuilder setPayload(ProtoStringMessage value) {
        // The Z check comes before every write, so k() runs only on the first setter call after Z
        // becomes true, not on every call.
        if (Z) { k(); Z = false; }
        ServerRecord.setPayload((ServerRecord) Y, value);
        return this;
    }

    public final ServerRecordBuilder setVersion(int value) {
        if (Z) { k(); Z = false; }
        ServerRecord.setVersion((ServerRecord) Y, value);
        return this;
    }

    public final ServerRecordBuilder setCount(int value) {
        if (Z) { k(); Z = false; }
        ServerRecord.setCount((ServerRecord) Y, value);
        return this;
    }

    public final ServerRecordBuilder setEnabled(boolean value) {
        if (Z) { k(); Z = false; }
        ServerRecord.setEnabled((ServerRecord) Y, value);
        return this;
    }

    public final ServerRecordBuilder setLimit(int value) {
        if (Z) { k(); Z = false; }
        ServerRecord.setLimit((ServerRecord) Y, value);
        return this;
    }

    public final ServerRecordBuilder setTimestamp(long value) {
        if (Z) { k(); Z = false; }
        ServerRecord.setTimestamp((ServerRecord) Y, value);
        return this;
    }

    // The marker argument is not used.
    public ServerRecordBuilder(ProtoAccessMarker marker) {
        super(ServerRecord.getDefaultInstance());
    }
}
