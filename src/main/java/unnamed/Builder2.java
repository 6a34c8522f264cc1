/*
 * A message builder for SearchMessage, started from that message's shared default instance.
 */
package unnamed;

public final class Builder2 extends MessageBase<SearchMessage, Builder2> implements MessageLiteOrBuilder3 {
    public Builder2() {
        super(SearchMessage.getDefaultInstance());
    }

    /**
     * The marker argument is ignored; this simply chains to the no-argument constructor.
     */
    public Builder2(ServerRecordOptions marker) {
        this();
    }

}
