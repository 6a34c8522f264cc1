/*
 * Builds an EventMessage held in the base class's instance field. Each setter calls ensureMutable
 * before delegating to a static EventMessage mutator, then returns this so calls can be chained.
 * The marker constructor starts from EventMessage's default instance.
 */
package unnamed;

public final class EventBuilder2 extends BaseViewModelHolder implements EventMessageOrBuilder {
    public EventBuilder2() {
        super(null);
        throw null;
    }

    public final EventBuilder2 mergeHeader(BillingActionType header) {
        ensureMutable();
        EventMessage.mergeHeader((EventMessage) this.instance, header);
        return this;
    }

    public final EventBuilder2 setPayload(PayloadMessage payload) {
        ensureMutable();
        EventMessage.setPayload((EventMessage) this.instance, payload);
        return this;
    }

    public final EventBuilder2 addAttributes(AttributesBuilder attributes) {
        ensureMutable();
        // The attributes builder is built first, and its result must be a ProtoMessage2 or the
        // cast fails.
        EventMessage.addAttributes((EventMessage) this.instance, (ProtoMessage2) attributes.build());
        return this;
    }

    public final EventBuilder2 setTimestamp(PrimitiveFieldBuilder timestamp) {
        ensureMutable();
        // The timestamp is built first, and its result must be a ProtoFlagsMessage for the cast to
        // succeed.
        EventMessage.setTimestamp((EventMessage) this.instance, (ProtoFlagsMessage) timestamp.build());
        return this;
    }

    public final EventBuilder2 setCode(int i) {
        ensureMutable();
        EventMessage.setCode((EventMessage) this.instance, i);
        return this;
    }

    public EventBuilder2(EventBuilderMarker marker) {
        super(EventMessage.getDefaultInstance());
    }
}
