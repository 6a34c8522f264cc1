/*
 * Builder whose two constructors both hand the value of yh5.n() to its MessageBase superclass.
 */
package unnamed;

public final class LiteMessageBuilder extends MessageBase<yh5, LiteMessageBuilder> implements sq5 {
    public LiteMessageBuilder() {
        super(yh5.n());
    }

    public LiteMessageBuilder(ServerRecordOptions options) {
        super(yh5.n());
    }
}
