/*
 * Builds ProtoRecord messages; both constructors start from ProtoRecord's default instance, and
 * the marker argument is not used.
 */
package unnamed;

public final class ProtoRecordBuilder extends MessageBase<ProtoRecord, ProtoRecordBuilder>
    implements MessageLiteOrBuilder3 {

  public ProtoRecordBuilder() {
    super(ProtoRecord.defaultInstance());
  }

  public ProtoRecordBuilder(BuilderMarker marker) {
    super(ProtoRecord.defaultInstance());
  }

}
