/*
 * Builder for ConfigMessage2 messages; both constructors start it from the message's default
 * instance.
 */
package unnamed;

public final class ProtoRequestBuilder extends MessageBase<ConfigMessage2, ProtoRequestBuilder>
    implements MessageLiteOrBuilder3 {
  public ProtoRequestBuilder() {
    super(ConfigMessage2.getDefaultInstance());
  }

  public ProtoRequestBuilder(ProtoBuilderToken token) {
    super(ConfigMessage2.getDefaultInstance());
  }
}
