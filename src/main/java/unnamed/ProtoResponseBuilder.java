/*
 * Builder for ProtoResponse messages; both constructors start it from the response's default
 * instance.
 */
package unnamed;

public final class ProtoResponseBuilder extends MessageBase<ProtoResponse, ProtoResponseBuilder>
    implements MessageLiteOrBuilder3 {
  public ProtoResponseBuilder() {
    super(ProtoResponse.getDefaultInstance());
  }

  public ProtoResponseBuilder(ProtoBuilderToken token) {
    super(ProtoResponse.getDefaultInstance());
  }
}
