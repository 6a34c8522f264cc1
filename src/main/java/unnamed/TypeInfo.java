/*
 * Holds two string fields, type_ (field 1) and childType_ (field 2), as a message class built on
 * com.google.protobuf.H. The type setters are private and reached from other classes through
 * public static *On helpers, while the childType setters are also public; Builder routes each
 * change through Di() and those helpers onto Y. Static parseFrom and parseDelimitedFrom overloads
 * hand DEFAULT_INSTANCE and the input to H static methods, and mi answers H's requests for new
 * instances, builders, message info, the default instance and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TypeInfo extends com.google.protobuf.H<TypeInfo, TypeInfo.Builder> implements
    TypeInfoOrBuilder {
  /**
   * Both fields start non-null, so getters and byte accessors have a value before any setter runs.
   */
  public TypeInfo() {
    type_ = "";
    childType_ = "";
  }

  /**
   * Public field-number constant for type_; CHILD_TYPE_FIELD_NUMBER plays the same role for
   * childType_.
   */
  public static final int TYPE_FIELD_NUMBER = 1;
  private String type_;

  @Override
  public String getType() {
    return type_;
  }

  @Override
  public com.google.protobuf.k getTypeBytes() {
    return com.google.protobuf.k.U(type_);
  }

  private void setType(
      String value) {
    // getClass throws NullPointerException for a null value, so this setter never stores null.
    value.getClass();

    type_ = value;
  }

  private void clearType() {

    // Restores whatever the shared default instance holds rather than a literal.
    type_ = getDefaultInstance().getType();
  }

  private void setTypeBytes(
      com.google.protobuf.k value) {
    com.google.protobuf.a.i1(value);
    type_ = value.Q0();

  }

  public static final int CHILD_TYPE_FIELD_NUMBER = 2;
  private String childType_;

  /**
   * Despite its name, getName returns childType_, and getNameBytes likewise reads childType_.
   */
  @Override
  public String getName() {
    return childType_;
  }

  @Override
  public com.google.protobuf.k getNameBytes() {
    return com.google.protobuf.k.U(childType_);
  }

  public final void setChildType(
      String value) {
    // Same null guard as setType.
    value.getClass();

    childType_ = value;
  }

  public final void clearChildType() {

    // Resets from the default instance's getName, which is its childType_.
    childType_ = getDefaultInstance().getName();
  }

  public final void setChildTypeBytes(
      com.google.protobuf.k value) {
    com.google.protobuf.a.i1(value);
    childType_ = value.Q0();

  }

  /**
   * These helpers forward to the instance setters, including the private type setters; Builder
   * uses them to change Y.
   */
  public static void setTypeOn(TypeInfo message, String value) {
    message.setType(value);
  }

  public static void clearTypeOn(TypeInfo message) {
    message.clearType();
  }

  public static void setTypeBytesOn(TypeInfo message, com.google.protobuf.k value) {
    message.setTypeBytes(value);
  }

  public static void setChildTypeOn(TypeInfo message, String value) {
    message.setChildType(value);
  }

  public static void clearChildTypeOn(TypeInfo message) {
    message.clearChildType();
  }

  public static void setChildTypeBytesOn(TypeInfo message, com.google.protobuf.k value) {
    message.setChildTypeBytes(value);
  }

  /**
   * Each overload passes DEFAULT_INSTANCE with the input, plus an extension registry where given,
   * to a distinct H static method; failures surface as the exceptions each signature declares.
   */
  public static TypeInfo parseFrom(
      com.google.protobuf.k data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.H.Ui(DEFAULT_INSTANCE, data);
  }
  public static TypeInfo parseFrom(
      com.google.protobuf.k data,
      com.google.protobuf.x extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.H.Vi(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TypeInfo parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.H.aj(DEFAULT_INSTANCE, data);
  }
  public static TypeInfo parseFrom(
      ByteBuffer data,
      com.google.protobuf.x extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.H.bj(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TypeInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.H.cj(DEFAULT_INSTANCE, data);
  }
  public static TypeInfo parseFrom(
      byte[] data,
      com.google.protobuf.x extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.H.dj(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TypeInfo parseFrom(InputStream input) throws IOException {
    return com.google.protobuf.H.Yi(DEFAULT_INSTANCE, input);
  }
  public static TypeInfo parseFrom(
      InputStream input,
      com.google.protobuf.x extensionRegistry)
      throws IOException {
    return com.google.protobuf.H.Zi(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TypeInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.H.Si(DEFAULT_INSTANCE, input);
  }
  public static TypeInfo parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.x extensionRegistry)
      throws IOException {
    return com.google.protobuf.H.Ti(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TypeInfo parseFrom(
      com.google.protobuf.m input)
      throws IOException {
    return com.google.protobuf.H.Wi(DEFAULT_INSTANCE, input);
  }
  public static TypeInfo parseFrom(
      com.google.protobuf.m input,
      com.google.protobuf.x extensionRegistry)
      throws IOException {
    return com.google.protobuf.H.Xi(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast requires DEFAULT_INSTANCE.ii to return a Builder, or a ClassCastException follows.
    return (Builder) DEFAULT_INSTANCE.ii();
  }
  public static Builder newBuilder(TypeInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.ji(prototype);
  }

  /**
   * Every mutator calls Di() before touching Y and returns this so calls chain; getters read
   * straight from Y.
   */
  public static final class Builder extends
      com.google.protobuf.H.b<TypeInfo, Builder> implements
      TypeInfoOrBuilder {
    public Builder() {
      // Reading DEFAULT_INSTANCE runs TypeInfo's static initializer first, so it is non-null here.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getType() {
      return Y.getType();
    }

    @Override
    public com.google.protobuf.k getTypeBytes() {
      return Y.getTypeBytes();
    }

    public Builder setType(
        String value) {
      Di();
      setTypeOn(Y, value);
      return this;
    }

    public Builder clearType() {
      Di();
      clearTypeOn(Y);
      return this;
    }

    public Builder setTypeBytes(
        com.google.protobuf.k value) {
      Di();
      setTypeBytesOn(Y, value);
      return this;
    }

    @Override
    public String getName() {
      return Y.getName();
    }

    @Override
    public com.google.protobuf.k getNameBytes() {
      return Y.getNameBytes();
    }

    public Builder setChildType(
        String value) {
      Di();
      setChildTypeOn(Y, value);
      return this;
    }

    public Builder clearChildType() {
      Di();
      clearChildTypeOn(Y);
      return this;
    }

    public Builder setChildTypeBytes(
        com.google.protobuf.k value) {
      Di();
      setChildTypeBytesOn(Y, value);
      return this;
    }
  }
  /**
   * Single dispatch point answering H's requests by enum value; any value outside the listed cases
   * reaches the UnsupportedOperationException at the end.
   */
  @Override
  public final Object mi(
          com.google.protobuf.H.i method,
          Object arg,
          Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TypeInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "type_",
          "childType_",
        };
        String info =
            ""
            ;
        return com.google.protobuf.H.Oi(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile and read once into a local; the class lock
        // and second null check ensure one parser is created even when threads race.
        MessageParser<TypeInfo> parser = PARSER;
        if (parser == null) {
          synchronized (TypeInfo.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.protobuf.H.c<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports initialized as byte 1, and the SET case below stores nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final TypeInfo DEFAULT_INSTANCE;
  static {
    // Created during class initialization, so DEFAULT_INSTANCE is non-null for every static method
    // and Builder.
    TypeInfo defaultInstance = new TypeInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.H.kj(
      TypeInfo.class, defaultInstance);
  }

  public static TypeInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same object as getDefaultInstance.
   */
  public static TypeInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Starts null and is filled lazily by the GET_PARSER case in mi.
   */
  private static volatile MessageParser<TypeInfo> PARSER;

  public static MessageParser<TypeInfo> parser() {
    return DEFAULT_INSTANCE.X6();
  }
}
