/*
 * Protobuf lite message with two fields: an optional system labels message (field 1), whose
 * presence is tracked in bit 0 of bitField0_, and a string-to-string user labels map (field 2).
 * Reads go straight to the fields, while the nested Builder routes every change through the static
 * ...Of helpers onto its Y instance. The user map starts as the shared empty map field and is
 * swapped for a mutable copy on first write, so the shared map itself is not written to.
 * dynamicMethod answers the protobuf runtime's requests for new instances, builders, field layout,
 * the default instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.o0;

/**
 * Protobuf-lite message holding optional system labels and a map of user labels.
 */
public final class Labels2 extends
    com.google.protobuf.GeneratedMessageLite<
        Labels2, Labels2.Builder> implements LabelsOrBuilder {
  /**
   * Every new message, DEFAULT_INSTANCE included, starts with the shared empty map, with
   * systemLabels_ null and bit 0 clear.
   */
  public Labels2() {
    userLabels_ = com.google.protobuf.MapFieldLite.emptyMapField();
  }
  /**
   * Bit 0x1 records whether systemLabels_ was set; the runtime finds this field by name through
   * BUILD_MESSAGE_INFO.
   */
  private int bitField0_;
  public static final int SYSTEM_LABELS_FIELD_NUMBER = 1;
  private o0 systemLabels_;
  @Override
  public boolean hasSystemLabels() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public o0 getSystemLabels() {
    // When the field is unset this returns o0.pj() rather than null, so hasSystemLabels is the way
    // to tell an unset field from one explicitly set to that value.
    return systemLabels_ == null ? o0.pj() : systemLabels_;
  }
  public final void setSystemLabels(o0 value) {
    // getClass() acts as a null check here: a null value throws NullPointerException before the
    // field or the bit changes.
    value.getClass();
    systemLabels_ = value;
    bitField0_ |= 0x00000001;
    }
  public final void mergeSystemLabels(o0 value) {
    value.getClass();
  // Combines with the current value only when one is present and is not the o0.pj() instance;
  // otherwise the incoming value simply replaces it. Either way, bit 0 ends up set.
  if (systemLabels_ != null &&
        systemLabels_ != o0.pj()) {
      systemLabels_ =
        o0.uj(systemLabels_).Ii(value).o3();
    } else {
      systemLabels_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * Resets the field to null and clears bit 0, so getSystemLabels falls back to o0.pj() and
   * hasSystemLabels returns false.
   */
  public final void clearSystemLabels() {  systemLabels_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int USER_LABELS_FIELD_NUMBER = 2;
    private  com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.String> userLabels_;
    public final com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetUserLabels() {
      return userLabels_;
    }
    /**
     * Copy-on-write: the first write replaces an immutable map with a mutable copy, leaving the
     * old map as it was for anything else that still holds it.
     */
    public final com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableUserLabels() {
      if (!userLabels_.isMutable()) {
        userLabels_ = userLabels_.mutableCopy();
      }
      return userLabels_;
    }
    public final java.util.Map<java.lang.String, java.lang.String>
    getMutableUserLabelsMap() {
      return internalGetMutableUserLabels();
    }
    @Override
    public int getUserLabelsCount() {
      return internalGetUserLabels().size();
    }
    @Override
    public boolean containsUserLabels(
        java.lang.String key) {
      key.getClass();
      return internalGetUserLabels().containsKey(key);
    }
    /**
     * Use {@link #getUserLabelsMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getUserLabels() {
      return getUserLabelsMap();
    }
    @Override
    public java.util.Map<java.lang.String, java.lang.String> getUserLabelsMap() {
      // Readers get an unmodifiable view, so changes must go through the Builder or the mutable
      // accessors.
      return java.util.Collections.unmodifiableMap(
          internalGetUserLabels());
    }
    @Override
    public java.lang.String getUserLabelsOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetUserLabels();
      // A present key returns its stored value, and an absent key returns defaultValue; on an
      // empty map every lookup returns defaultValue.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public java.lang.String getUserLabelsOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetUserLabels();
      // An absent key throws IllegalArgumentException with no message.
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * Describes each map entry as a string key with a string value; it is handed to the runtime in
     * BUILD_MESSAGE_INFO right after the field names.
     */
    public static final class LabelsDefaultEntry {
      public static final com.google.protobuf.MapEntryLite<
          java.lang.String, java.lang.String> defaultEntry =
              com.google.protobuf.MapEntryLite.newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
  /**
   * The ByteBuffer, ByteString and byte array parsers declare InvalidProtocolBufferException,
   * while the stream-based ones below declare the wider IOException.
   */
  public static Labels2 parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Labels2 parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Labels2 parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Labels2 parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Labels2 parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Labels2 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Labels2 parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Si(
        DEFAULT_INSTANCE, input);
  }
  public static Labels2 parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Ti(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Labels2 parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Yi(
        DEFAULT_INSTANCE, input);
  }
  public static Labels2 parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Zi(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Labels2 parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Wi(
        DEFAULT_INSTANCE, input);
  }
  public static Labels2 parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Xi(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Both builders start from DEFAULT_INSTANCE; the second also starts from prototype's contents
   * through createBuilder.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.ii();
  }
  public static Builder newBuilder(Labels2 prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Labels2 accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * These static helpers are how Builder changes its Y instance; they add no checks of their own.
   */
  public static void setSystemLabelsOf(Labels2 labels, o0 value) {
    labels.setSystemLabels(value);
  }
  public static void mergeSystemLabelsOf(Labels2 labels, o0 value) {
    labels.mergeSystemLabels(value);
  }
  public static void clearSystemLabelsOf(Labels2 labels) {
    labels.clearSystemLabels();
  }
  /**
   * Returns the live mutable map, so writes to it change the labels directly.
   */
  public static java.util.Map getMutableLabelsOf(Labels2 labels) {
    return labels.getMutableUserLabelsMap();
  }

  /**
   * Reads in this builder query Y directly; each write first calls Di() and then goes through one
   * of the static helpers above.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Labels2, Builder> implements
      LabelsOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasSystemLabels() {
      return Y.hasSystemLabels();
    }
    @Override
    public o0 getSystemLabels() {
      return Y.getSystemLabels();
    }
    public Labels2.Builder setSystemLabels(o0 value) {
      Di();
      Labels2.setSystemLabelsOf(Y, value);
      return this;
      }
    public Labels2.Builder setSystemLabels(o0.b builderForValue) {
      Di();
      Labels2.setSystemLabelsOf(Y, builderForValue.t());
      return this;
    }
    public Labels2.Builder mergeSystemLabels(o0 value) {
      Di();
      Labels2.mergeSystemLabelsOf(Y, value);
      return this;
    }
    public Labels2.Builder clearSystemLabels() {
      Di();
      Labels2.clearSystemLabelsOf(Y);
      return this;
    }

    @Override
    public int getUserLabelsCount() {
      return Y.getUserLabelsMap().size();
    }
    @Override
    public boolean containsUserLabels(
        java.lang.String key) {
      key.getClass();
      return Y.getUserLabelsMap().containsKey(key);
    }
    /**
     * Use {@link #getUserLabelsMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getUserLabels() {
      return getUserLabelsMap();
    }
    @Override
    public java.util.Map<java.lang.String, java.lang.String> getUserLabelsMap() {
      // Y.getUserLabelsMap already returns an unmodifiable view, so wrapping it again keeps the
      // result read-only either way.
      return java.util.Collections.unmodifiableMap(
          Y.getUserLabelsMap());
    }
    @Override
    public java.lang.String getUserLabelsOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          Y.getUserLabelsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public java.lang.String getUserLabelsOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          Y.getUserLabelsMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * Removes every user label and leaves the system labels untouched.
     */
    public Labels2.Builder clearUserLabels() {
      Di();
      Labels2.getMutableLabelsOf(Y)
          .clear();
      return this;
    }

    public Labels2.Builder removeUserLabels(
        java.lang.String key) {
      // A null key throws before anything changes; removing an absent key changes nothing.
      key.getClass();
      Di();
      Labels2.getMutableLabelsOf(Y)
          .remove(key);
      return this;
    }
    public Labels2.Builder putUserLabels(
        java.lang.String key,
        java.lang.String value) {
      // Both key and value are null-checked before the map changes; putting an existing key
      // replaces its value.
      key.getClass();
      value.getClass();
      Di();
      Labels2.getMutableLabelsOf(Y)
          .put(key, value);
      return this;
    }
    public Labels2.Builder putAllUserLabels(
        java.util.Map<java.lang.String, java.lang.String> values) {
      // Copies every entry of values, overwriting any keys already present.
      Di();
      Labels2.getMutableLabelsOf(Y)
          .putAll(values);
      return this;
    }

  }
  @Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Dispatches the runtime's requests; any MethodToInvoke not listed ends in
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Labels2();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // The runtime finds these fields by name, so renaming a field without updating this list
          // breaks parsing and serialization.
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "systemLabels_",
            "userLabels_",
            LabelsDefaultEntry.defaultEntry,
          };
          java.lang.String info =
              "";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read once without the lock and again
        // under it, so at most one parser is built and later calls skip synchronization.
        MessageParser<Labels2> parser = PARSER;
        if (parser == null) {
          synchronized (Labels2.class) {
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
      // Always reports the message as initialized; the request to store that flag is ignored and
      // returns null.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Labels2 DEFAULT_INSTANCE;
  static {
    Labels2 defaultInstance = new Labels2();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Labels2.class, defaultInstance);
  }

  public static Labels2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser<Labels2> PARSER;

  public static MessageParser<Labels2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
