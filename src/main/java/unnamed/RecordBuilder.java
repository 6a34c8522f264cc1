/*
 * Both constructors hand af5.n() to the MessageBase superclass, which is typed over af5 and this
 * class.
 */
package unnamed;

public final class RecordBuilder
        extends MessageBase<af5, RecordBuilder>
        implements sq5 {

    public RecordBuilder() {
        super(af5.n());
    }

    public RecordBuilder(ServerRecordOptions serverRecordOptions) {
        super(af5.n());
    }
}
