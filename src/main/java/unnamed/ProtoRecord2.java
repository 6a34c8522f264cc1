/*
 * Lite message with no field accessors; its runtime hooks come from e, which the Fn5 base calls
 * with an integer code. A single default instance is created in the static block and registered
 * with Fn5.d.
 */
package unnamed;

/**
 * Lite message whose runtime hooks are dispatched through {@link #e}.
 */
public final class ProtoRecord2 extends Fn5<ProtoRecord2, MessageBuilder> implements MessageLiteOrBuilder3 {
  // Maps stored integers to DcTarget values
  private static final ElementConverter<Integer, DcTarget> TARGET_CONVERTER = new TargetConverter();
  private static final ProtoRecord2 DEFAULT_INSTANCE;
  private int bitField0;
  private int bitField1;
  private int bitField2;
  private int bitField3;
  private UnknownFieldSet2 unknownFields = Fn5.i();

  @Override
  public final Object e(int i, Object obj, Object obj2) {
    // Code 1 yields the byte 1 and code 2 yields null. Code 3 passes the default instance and the
    // helper objects to Fn5.m. Code 4 yields a new message, 5 a new builder and 6 the default
    // instance. Any other code yields null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return Fn5.m(DEFAULT_INSTANCE, "", new Object[] {"", "", ProviderHolder.getProvider(), "", DispatcherHolder.getDispatcher(), "", DcTarget.create(), "", ListenerHolder.getListener()});
      case 3:
        return new ProtoRecord2();
      case 4:
        return new MessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ProtoRecord2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    ProtoRecord2 protoRecord2 = new ProtoRecord2();
    DEFAULT_INSTANCE = protoRecord2;
    Fn5.d(ProtoRecord2.class, protoRecord2);
  }
}
