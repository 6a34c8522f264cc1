/*
 * A protobuf-lite style message with a Value2 value and a long timestamp, each marked present by
 * its own bit in bitField. The static setters write fields straight onto a given instance.
 * dynamicMethod answers the runtime's requests for the message info, new instances, builders and
 * the shared default instance.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite2 implements ConfigMessageOrBuilder {

  private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

  private int       bitField;
  private Value2    value;
  private long      timestamp;

  static {
    GeneratedMessageLite2.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }

  //region ---------------------------------------------------------------------------------------------------------------- Setter Methods
  public static void setValue(ConfigMessage bc, Value2 value) {
    // Calling getClass on a null value throws NullPointerException before the field is touched.
    value.getClass();
    bc.value = value;
    // Bit 1 marks value as set; setTimestamp uses bit 2 for timestamp.
    bc.bitField |= 1;
  }

  public static void setTimestamp(ConfigMessage bc, long timestamp) {
    bc.bitField |= 2;
    bc.timestamp = timestamp;
  }

  //endregion

  public static ProtoEventBuilder newBuilder() {
    return (ProtoEventBuilder)(DEFAULT_INSTANCE.createBuilder());
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
    // The switch runs on methodToInvoke minus one, so an argument of 1 returns the byte 1. Any
    // argument not handled, including 2, reaches throw null and raises NullPointerException.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = new Object[] { "", "", "" };
        return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ConfigMessage();
      case 4:
        return (new ProtoEventBuilder(null));
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
