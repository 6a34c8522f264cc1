/*
 * A lite protobuf message with four int fields and a flags field. Its shared default instance is
 * created and registered with GeneratedMessageLite once, when the class loads.
 */
package unnamed;

public  final  class ConfigProto extends
        GeneratedMessageLite<ConfigProto, ConfigProtoBuilder> implements
        MessageLiteOrBuilder3 {
  private int value1_;
  private int value2_;
  private int value3_;
  private int value4_;

  private int flags_;

  private static final ConfigProto DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ConfigProto();
    GeneratedMessageLite.registerDefaultInstance(
        ConfigProto.class, DEFAULT_INSTANCE);
  }

  public static ConfigProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // The runtime's method code is shifted down by one, so code 4 lands on case 3 and yields a
    // fresh empty message. Any code without a case returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 4:
        return new ConfigProtoBuilder(null);
      case 2: {
          Object[] objects = {"", "", "", "", ""};
          String info = "";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new ConfigProto();
      case 5:
        return DEFAULT_INSTANCE;

      default:
        return null;
    }
  }
}
