/*
 * A protobuf-lite message holding three fields: a currency code string, a long units count and an
 * int nanos count. The instance getters read the private fields directly, and writes go through
 * instance setters that static accessors wrap. The nested Builder calls those static accessors on
 * the message it holds. Every parseFrom and parseFrom2 overload hands DEFAULT_INSTANCE and the
 * input to a GeneratedMessageLite helper. dynamicMethod answers the runtime's requests for new
 * instances, builders, field info, the default instance and a lazily created shared parser.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Money extends
    com.google.protobuf.GeneratedMessageLite<Money, Money.Builder> implements
    MoneyOrBuilder {
  /**
   * Initialized to an empty string so a freshly built message holds a non-null currency code.
   */
  public Money() {
    currencyCode_ = "";
  }
  /**
   * Field numbers 1, 2 and 3 identify currencyCode, units and nanos in the protobuf wire format,
   * so changing one breaks compatibility with data already encoded.
   */
  public static final int CURRENCY_CODE_FIELD_NUMBER = 1;
  private java.lang.String currencyCode_;
  /**
   * @return The currencyCode.
   */
  @java.lang.Override
  public java.lang.String getCurrencyCode() {
    return currencyCode_;
  }
  /**
   * @return The bytes for currencyCode.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCurrencyCodeBytes() {
    return com.google.protobuf.ByteString.U(currencyCode_);
  }
  /**
   * @param value The currencyCode to set.
   */
  public final void setCurrencyCodeField(
      java.lang.String value) {
    // getClass() throws NullPointerException for a null argument before the assignment runs, so a
    // null currency code is rejected and the previous value stays.
    value.getClass();
    currencyCode_ = value;
  }
  public final void clearCurrencyCodeField() {
    // Resets to whatever the default instance holds rather than to a literal, so clearing and a
    // fresh default stay in step.
    currencyCode_ = getDefaultInstanceStatic().getCurrencyCode();
  }
  /**
   * @param value The bytes for currencyCode to set.
   */
  public final void setCurrencyCodeBytesField(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.i1(value);
    currencyCode_ = value.Q0();
  }

  public static final int UNITS_FIELD_NUMBER = 2;
  private long units_;
  /**
   * @return The units.
   */
  @java.lang.Override
  public long getUnits() {
    return units_;
  }
  /**
   * @param value The units to set.
   */
  public final void setUnitsField(long value) {
    
    units_ = value;
  }
  public final void clearUnitsField() {

    // Zero is the default for a numeric proto field, so a cleared units value matches one never
    // set.
    units_ = 0L;
  }

  public static final int NANOS_FIELD_NUMBER = 3;
  private int nanos_;
  /**
   * @return The nanos.
   */
  @java.lang.Override
  public int getNanos() {
    return nanos_;
  }
  /**
   * @param value The nanos to set.
   */
  private void setNanos(int value) {
    
    nanos_ = value;
  }
  private void clearNanosField() {

    nanos_ = 0;
  }

  // Static accessors used by the builder to modify the wrapped message.
  public static void setCurrencyCode(Money message, java.lang.String value) {
    message.setCurrencyCodeField(value);
  }

  public static void clearCurrencyCode(Money message) {
    message.clearCurrencyCodeField();
  }

  public static void setCurrencyCodeBytes(Money message, com.google.protobuf.ByteString value) {
    message.setCurrencyCodeBytesField(value);
  }

  public static void setUnits(Money message, long value) {
    message.setUnitsField(value);
  }

  public static void clearUnits(Money message) {
    message.clearUnitsField();
  }

  public static void setNanosValue(Money message, int value) {
    message.setNanos(value);
  }

  public static void clearNanos(Money message) {
    message.clearNanosField();
  }

  /**
   * Each parse overload passes DEFAULT_INSTANCE as the prototype along with the input, and lets
   * InvalidProtocolBufferException or IOException from the helper reach the caller.
   */
  public static Money parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.aj(
        DEFAULT_INSTANCE, data);
  }
  public static Money parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.bj(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Money parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.cj(
        DEFAULT_INSTANCE, data);
  }
  public static Money parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.dj(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Money parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Ui(
        DEFAULT_INSTANCE, data);
  }
  public static Money parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Vi(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Money parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.Si(
        DEFAULT_INSTANCE, input);
  }
  public static Money parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.Ti(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Same parameters as parseFrom(InputStream), so it needs a different name, and it goes to
   * different GeneratedMessageLite helpers (Yi and Zi instead of Si and Ti).
   */
  public static Money parseFrom2(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.Yi(
        DEFAULT_INSTANCE, input);
  }
  public static Money parseFrom2(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.Zi(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Money parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.Wi(
        DEFAULT_INSTANCE, input);
  }
  public static Money parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.Xi(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Both builder factories go through the default instance and cast the helper's result to
   * Builder, so dynamicMethod's NEW_BUILDER case must keep returning a Builder.
   */
  public static Builder newBuilder() {
    return (Builder) getDefaultInstanceStatic().ii();
  }

  public static Builder newBuilder(Money prototype) {
    return (Builder) getDefaultInstanceStatic().ji(prototype);
  }

  /**
   * Getters read straight from the message held in Y. Every setter and clearer calls Di() first,
   * then the matching static accessor on Y, and returns this for chaining; new fields should keep
   * that order.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Money, Builder> implements
      MoneyOrBuilder {
    public Builder() {
      // Seeds the builder with the shared default instance.
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The currencyCode.
     */
    @java.lang.Override
    public java.lang.String getCurrencyCode() {
      return Y.getCurrencyCode();
    }
    /**
     * @return The bytes for currencyCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCurrencyCodeBytes() {
      return Y.getCurrencyCodeBytes();
    }
    /**
     * @param value The currencyCode to set.
     * @return This builder for chaining.
     */
    public Builder setCurrencyCode(
        java.lang.String value) {
      Di();
      Money.setCurrencyCode(Y, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCurrencyCode() {
      Di();
      Money.clearCurrencyCode(Y);
      return this;
    }
    /**
     * @param value The bytes for currencyCode to set.
     * @return This builder for chaining.
     */
    public Builder setCurrencyCodeBytes(
        com.google.protobuf.ByteString value) {
      Di();
      Money.setCurrencyCodeBytes(Y, value);
      return this;
    }

    /**
     * @return The units.
     */
    @java.lang.Override
    public long getUnits() {
      return Y.getUnits();
    }
    /**
     * @param value The units to set.
     * @return This builder for chaining.
     */
    public Builder setUnits(long value) {
      Di();
      Money.setUnits(Y, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearUnits() {
      Di();
      Money.clearUnits(Y);
      return this;
    }

    /**
     * @return The nanos.
     */
    @java.lang.Override
    public int getNanos() {
      return Y.getNanos();
    }
    /**
     * @param value The nanos to set.
     * @return This builder for chaining.
     */
    public Builder setNanos(int value) {
      Di();
      Money.setNanosValue(Y, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearNanos() {
      Di();
      Money.clearNanos(Y);
      return this;
    }

  }
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Dispatches on the kind of request from the protobuf runtime; any kind not listed leaves the
    // switch and ends in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Money();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // The strings name the private backing fields in field-number order, so renaming or
          // reordering a field means updating this array too.
          java.lang.Object[] objects = new java.lang.Object[] {
            "currencyCode_",
            "units_",
            "nanos_",
          };
          java.lang.String info =
              "";
          return com.google.protobuf.GeneratedMessageLite.Oi(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER. The unlocked read skips the lock once a
        // parser exists, and the re-read inside synchronized stops two threads from each
        // installing their own parser.
        MessageParser<Money> parser = PARSER;
        if (parser == null) {
          synchronized (Money.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports the message as initialized, and the matching set request is accepted by
      // returning null.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Money DEFAULT_INSTANCE;
  static {
    // Runs once at class load. DEFAULT_INSTANCE is assigned here before anything that reads it,
    // such as the parse methods, newBuilder or the Builder constructor, and the instance is then
    // passed with Money.class to GeneratedMessageLite.kj.
    Money defaultInstance = new Money();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.kj(
      Money.class, defaultInstance);
  }

  public static Money getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser<Money> PARSER;

  public static MessageParser<Money> parser() {
    // Goes through the default instance rather than reading PARSER directly.
    return DEFAULT_INSTANCE.X6();
  }

  /**
   * Returns the same object as getDefaultInstance; clearCurrencyCodeField and both newBuilder
   * methods read the default through this method.
   */
  public static Money getDefaultInstanceStatic() {
    return DEFAULT_INSTANCE;
  }
}
