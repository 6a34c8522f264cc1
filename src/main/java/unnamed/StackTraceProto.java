/*
 * Protobuf lite message holding a repeated list of stack entry strings and one detail string, with
 * a nested Builder. Each static parse method hands DEFAULT_INSTANCE to GeneratedMessageLite
 * helpers, which call back into dynamicMethod for new instances, builders, field info and the
 * shared parser. The message's own mutators change its fields in place. The Builder calls
 * copyOnWrite before each one, so it never alters a message it was seeded from or has already
 * built.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class StackTraceProto extends com.google.protobuf.GeneratedMessageLite<StackTraceProto, StackTraceProto.Builder> implements StackTraceOrBuilder {
  public static final int STACK_ENTRIES_FIELD_NUMBER = 1;
  public static final int DETAIL_FIELD_NUMBER = 2;
  /**
   * Created before the static block registers it, and used as the starting point for every
   * Builder. Its field values are also what clearDetail restores.
   */
  private static final StackTraceProto DEFAULT_INSTANCE = new StackTraceProto();
  /**
   * Built lazily by the GET_PARSER case. It is volatile so that a thread reading it outside the
   * lock sees a fully constructed parser.
   */
  private static volatile iy2<StackTraceProto> PARSER;
  // Field names are looked up through the message info built in dynamicMethod.
  private com.google.protobuf.Internal.ProtobufList<String> stackEntries_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  /**
   * Kept non-null, because each setter either rejects null or converts bytes to a String before
   * storing.
   */
  private String detail_ = "";

  public StackTraceProto() {
  }

  public static StackTraceProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    // createBuilder obtains the builder through the NEW_BUILDER case of dynamicMethod.
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(StackTraceProto prototype) {
    // The returned builder starts with a copy of the prototype's fields rather than empty ones.
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static StackTraceProto parseFrom(InputStream input) throws IOException {
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.Si(DEFAULT_INSTANCE, input);
  }

  public static StackTraceProto parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.Ti(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StackTraceProto parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this
    // message.
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static StackTraceProto parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static StackTraceProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static StackTraceProto parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StackTraceProto parseDelimitedFrom(InputStream input) throws IOException {
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.Yi(DEFAULT_INSTANCE, input);
  }

  public static StackTraceProto parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.Zi(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static StackTraceProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static StackTraceProto parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static StackTraceProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static StackTraceProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (StackTraceProto)com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static iy2<StackTraceProto> parser() {
    // Returns the lazily created parser that all callers share.
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static StackTraceProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final void setStackEntries(int index, String value) {
    // The null check runs before the list is made mutable, so a rejected call leaves the field
    // untouched. An index outside 0..size-1 throws from set.
    Objects.requireNonNull(value);
    this.ensureStackEntriesIsMutable();
    this.stackEntries_.set(index, value);
  }

  public final void addAllStackEntries(Iterable<String> values) {
    this.ensureStackEntriesIsMutable();
    // Appends every element of values after the list has been made mutable. The library helper
    // rejects null elements.
    com.google.protobuf.AbstractMessageLite.addAll(values, this.stackEntries_);
  }

  public final void addStackEntries(String value) {
    Objects.requireNonNull(value);
    this.ensureStackEntriesIsMutable();
    this.stackEntries_.add(value);
  }

  public final void addStackEntriesBytes(com.google.protobuf.ByteString value) {
    // Invalid UTF-8 throws IllegalArgumentException before the list is touched. The entry is
    // stored as a decoded String.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    this.ensureStackEntriesIsMutable();
    this.stackEntries_.add(value.toStringUtf8());
  }

  public final void clearStackEntries() {
    // Swaps in the shared empty list instead of clearing in place. The next add therefore goes
    // through ensureStackEntriesIsMutable and copies again.
    this.stackEntries_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
  }

  public final void ensureStackEntriesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = this.stackEntries_;
    // The list may be the shared empty list or one frozen in a built message, and writing to
    // either would throw, so a mutable copy replaces it first. For example, after
    // clearStackEntries, addStackEntries("a") first copies the empty list and then appends to it,
    // giving a size of 1.
    if (!tmp.isModifiable()) {
      this.stackEntries_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }

  }

  @Override
  public String getDetail() {
    return this.detail_;
  }

  public final void setDetail(String value) {
    Objects.requireNonNull(value);
    this.detail_ = value;
  }

  public final void clearDetail() {
    // Restores whatever detail the default instance holds, rather than a literal value.
    this.detail_ = getDefaultInstance().getDetail();
  }

  public final void setDetailBytes(com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    // Stored as a decoded String, which getDetailBytes re-encodes on each call.
    this.detail_ = value.toStringUtf8();
  }

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch point the GeneratedMessageLite runtime calls for instances, builders, field info,
    // the default instance and the parser. Any other method value throws
    // UnsupportedOperationException.
    switch(method) {
      case NEW_MUTABLE_INSTANCE:
        return new StackTraceProto();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // These strings must match the private field names, so renaming stackEntries_ or detail_
        // requires changing them here too.
        Object[] objects = new Object[]{"stackEntries_", "detail_"};
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        iy2<StackTraceProto> tmp = PARSER;
        // Double-checked locking: the unlocked read skips synchronization once the parser exists.
        // The second read inside the lock stops two racing threads from each creating one.
        if (tmp == null) {
          synchronized(StackTraceProto.class) {
            tmp = PARSER;
            if (tmp == null) {
              tmp = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = tmp;
            }
          }
        }

        return tmp;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports a fixed memoized value of 1 and ignores SET requests, so no per-instance
        // initialization state is stored.
        return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Runs at class load. DEFAULT_INSTANCE is declared above this block, so it is already set when
    // it is registered.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(StackTraceProto.class, DEFAULT_INSTANCE);
  }

  @Override
  public int getStackEntriesCount() {
    return stackEntries_.size();
  }

  @Override
  public com.google.protobuf.ByteString getStackEntriesBytes(int telemetryBinaryVersionhint) {
    // Builds a new ByteString copy on each call. An out-of-range index throws from the list
    // lookup.
    return com.google.protobuf.ByteString.copyFromUtf8(stackEntries_.get(telemetryBinaryVersionhint));
  }

  @Override
  public List<String> getStackEntriesList() {
    // Returns the backing list itself, whereas the Builder's version wraps it in an unmodifiable
    // view.
    return stackEntries_;
  }

  @Override
  public String getStackEntries(int telemetryBinaryVersionhint) {
    return stackEntries_.get(telemetryBinaryVersionhint);
  }

  @Override
  public com.google.protobuf.ByteString getDetailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(detail_);
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StackTraceProto, Builder> implements StackTraceOrBuilder {
    public Builder() {
      // Starts from the default instance; copyOnWrite in each setter makes a private copy before
      // the first change.
      super(StackTraceProto.defaultInstance());
    }

    public Builder addAllStackEntries(Iterable<String> values) {
      // copyOnWrite must run before delegating, or the change would land on the shared default or
      // on a message already returned by build.
      this.copyOnWrite();
      ((StackTraceProto)this.instance).addAllStackEntries(values);
      return this;
    }

    public Builder addStackEntries(String value) {
      this.copyOnWrite();
      ((StackTraceProto)this.instance).addStackEntries(value);
      return this;
    }

    public Builder addStackEntriesBytes(com.google.protobuf.ByteString value) {
      this.copyOnWrite();
      ((StackTraceProto)this.instance).addStackEntriesBytes(value);
      return this;
    }

    public Builder clearDetail() {
      this.copyOnWrite();
      ((StackTraceProto)this.instance).clearDetail();
      return this;
    }

    public Builder clearStackEntries() {
      this.copyOnWrite();
      ((StackTraceProto)this.instance).clearStackEntries();
      return this;
    }

    public Builder setDetail(String value) {
      this.copyOnWrite();
      ((StackTraceProto)this.instance).setDetail(value);
      return this;
    }

    public Builder setDetailBytes(com.google.protobuf.ByteString value) {
      this.copyOnWrite();
      ((StackTraceProto)this.instance).setDetailBytes(value);
      return this;
    }

    public Builder setStackEntries(int index, String value) {
      this.copyOnWrite();
      ((StackTraceProto)this.instance).setStackEntries(index, value);
      return this;
    }

    @Override
    public int getStackEntriesCount() {
      return ((StackTraceProto)this.instance).getStackEntriesCount();
    }

    @Override
    public com.google.protobuf.ByteString getStackEntriesBytes(int telemetryBinaryVersionhint) {
      return ((StackTraceProto)this.instance).getStackEntriesBytes(telemetryBinaryVersionhint);
    }

    @Override
    public List<String> getStackEntriesList() {
      // Wrapped so callers cannot modify the builder's entries through the returned list.
      return Collections.unmodifiableList(((StackTraceProto)this.instance).getStackEntriesList());
    }

    @Override
    public String getDetail() {
      return ((StackTraceProto)this.instance).getDetail();
    }

    @Override
    public com.google.protobuf.ByteString getDetailBytes() {
      return ((StackTraceProto)this.instance).getDetailBytes();
    }

    @Override
    public String getStackEntries(int telemetryBinaryVersionhint) {
      return ((StackTraceProto)this.instance).getStackEntries(telemetryBinaryVersionhint);
    }

  }
}
