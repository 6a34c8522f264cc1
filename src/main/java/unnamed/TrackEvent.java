/*
 * A generated-message class holding a timestamp and a name, with a presence bit for each. A shared
 * default instance is registered at class load and serves as the builder factory. The static
 * setters write a field and mark its bit. dispatch answers indexed framework requests.
 */
package unnamed;

public final class TrackEvent extends GeneratedMessageBase implements
    MessageOrBuilder {

  private static final unnamed.TrackEvent DEFAULT_INSTANCE;

  static {
    // Registration runs in the static initializer, so the default instance is known to
    // GeneratedMessageBase before newBuilder or getDefaultInstance can be called.
    DEFAULT_INSTANCE = new unnamed.TrackEvent();
    GeneratedMessageBase
        .registerDefaultInstance(unnamed.TrackEvent.class, DEFAULT_INSTANCE);
  }

  private int bitField0;

  private long timestamp;

  private String name = "";

  public TrackEvent() {
  }

  public static TrackEventBuilder newBuilder() {
    return (TrackEventBuilder) DEFAULT_INSTANCE
        .createBuilder();
  }

  public static unnamed.TrackEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setTimestamp(unnamed.TrackEvent event, long value) {
    // Bit 2 records that a timestamp was set, separately from bit 1 for the name.
    event.bitField0 |= 2;
    event.timestamp = value;
  }

  public static void setName(unnamed.TrackEvent event, String value) {
    // Calling getClass on a null name throws NullPointerException before the bit or field changes.
    value.getClass();
    event.bitField0 |= 1;
    event.name = value;
  }

  @Override
  public final java.lang.Object dispatch(int methodToDispatch, java.lang.Object arg0, java.lang.Object arg1) {
    // The index is shifted down by one. For example, 4 returns a new empty message, 5 a builder,
    // and 6 the shared default instance.
    switch (methodToDispatch - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new unnamed.TrackEvent();
      case 4:
        return new TrackEventBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

}
