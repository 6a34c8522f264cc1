/*
 * Protobuf-lite message with a repeated long field and an int field whose presence is bit 0 of
 * bitField0_. A registered default instance backs getDefaultInstance and newBuilder, and
 * dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

import java.util.List;

public final class Timestamps extends GeneratedMessageBase implements MessageMarker {
  private static final Timestamps DEFAULT_INSTANCE = new Timestamps();
  private int bitField0_;
  private StableIdList timestamps_ =
      GeneratedMessageBase.emptyLongList();
  private int value_;

  static {
    GeneratedMessageBase.registerDefaultInstance(
        Timestamps.class, DEFAULT_INSTANCE);
  }

  public static PlaylistRequestBuilder newBuilder() {
    return (PlaylistRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Timestamps getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Traced by method number: 1 returns byte 1, 3 the message info, 4 a new message, 5 a new
    // builder and 6 the default instance; 2 and any other value reach the throw below.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", ""};
        return GeneratedMessageBase.newMessageInfo(
            DEFAULT_INSTANCE, "", objects);
      case 3:
        return new Timestamps();
      case 4:
        return new PlaylistRequestBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
    // Throwing null raises a NullPointerException.
    throw null;
  }

  public final int getTimestampsCount() {
    return this.timestamps_.size();
  }

  public final int getValue() {
    return this.value_;
  }

  public final long getTimestamp(int index) {
    return timestamps_.getItemId(index);
  }

  /**
   * Returns the live list, not a copy.
   */
  public final List getTimestampsList() {
    return timestamps_;
  }

  public final boolean hasValue() {
    return (bitField0_ & 1) != 0;
  }

  public static void addAllTimestamps(
      Timestamps instance, Iterable values) {
    StableIdList storage = instance.timestamps_;
    // Storage that is not modifiable is first replaced by a mutable copy, so the previous list
    // object is never changed.
    if (!storage.isModifiable()) {
      instance.timestamps_ =
          GeneratedMessageBase.mutableCopy(storage);
    }
    MessageBase.addAll(values, instance.timestamps_);
  }

  public static void setValue(Timestamps instance, int value) {
    // Sets the presence bit that hasValue reads, so a value of 0 set here still reports as
    // present, while an unset field reports as absent.
    instance.bitField0_ |= 1;
    instance.value_ = value;
  }
}
