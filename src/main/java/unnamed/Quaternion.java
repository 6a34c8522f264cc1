/*
 * Protobuf lite message holding four doubles, x_, y_, z_ and w_, under field numbers 1 to 4, with
 * a nested Builder. Reads go through the DoubleRange2 getters, which map y_ to lower bound, z_ to
 * upper bound, w_ to mean and x_ to spread. Writes go through the Builder's set and clear methods,
 * which call Di() and then the static helpers here, which call the instance setters. Parsing and
 * builder creation all start from the shared DEFAULT_INSTANCE built in the static block.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Quaternion extends GeneratedMessageLite<Quaternion, Quaternion.Builder> implements DoubleRange2 {
     /**
      * Shared empty message, built and registered in the static block, that the parse methods and
      * newBuilder start from.
      */
     private static final Quaternion DEFAULT_INSTANCE;
     public static final int W_FIELD_NUMBER = 4;
     public static final int X_FIELD_NUMBER = 1;
     public static final int Y_FIELD_NUMBER = 2;
     public static final int Z_FIELD_NUMBER = 3;
     /**
      * Created lazily in dynamicMethod. It is volatile so that a thread seeing it non-null also
      * sees a fully built parser.
      */
     private static volatile Parser<Quaternion> PARSER;
    /**
     * All four fields start at 0.0, which is also the value the clear methods restore.
     */
    private double w_;
    private double x_;
    private double y_;
    private double z_;

     /**
      * Every set and clear method calls Di() first, then passes Y to the matching static helper,
      * and returns this for chaining. The getters read from the same Y that the setters write to.
      */
     public static final class Builder extends GeneratedMessageLite.Builder<Quaternion, Builder> implements DoubleRange2 {
     @Override
     public double getLowerBound() {
        return Y.getLowerBound();
    }
     @Override
     public double getUpperBound() {
        return Y.getUpperBound();
    }
     public Builder clearW() {
        Di();
        Quaternion.clearWOf(Y);
        return this;
    }
     public Builder clearX() {
        Di();
        Quaternion.clearXOf(Y);
        return this;
    }
     public Builder clearY() {
        Di();
        Quaternion.clearYOf(Y);
        return this;
    }
     public Builder clearZ() {
        Di();
        Quaternion.clearZOf(Y);
        return this;
    }
     /**
      * For example, setW(1.5) stores 1.5 in the w_ of Y, and getMean on this builder then returns
      * 1.5.
      */
     public Builder setW(double value) {
        Di();
        Quaternion.setWOf(Y, value);
        return this;
    }
     public Builder setX(double value) {
        Di();
        Quaternion.setXOf(Y, value);
        return this;
    }
     public Builder setY(double value) {
        Di();
        Quaternion.setYOf(Y, value);
        return this;
    }
     public Builder setZ(double value) {
        Di();
        Quaternion.setZOf(Y, value);
        return this;
    }
     @Override
     public double getMean() {
        return Y.getMean();
    }
     @Override
     public double getSpread() {
        return Y.getSpread();
    }
     /**
      * Starts from the shared default instance.
      */
     public Builder() {
        super(Quaternion.defaultInstance());
    }
    }

     public static Quaternion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

     /**
      * Every new builder comes from DEFAULT_INSTANCE; newBuilderFrom instead passes prototype to
      * ji().
      */
     public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.ii();
    }

     public static Builder newBuilderFrom(Quaternion prototype) {
         return (Builder) DEFAULT_INSTANCE.ji(prototype);
     }

     /**
      * Each parse overload hands DEFAULT_INSTANCE to a GeneratedMessageLite static as the
      * prototype. Malformed input surfaces as InvalidProtocolBufferException, or as IOException
      * for stream inputs.
      */
     public static Quaternion parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.Si(DEFAULT_INSTANCE, input);
    }

     public static Quaternion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Ti(DEFAULT_INSTANCE, input, extensionRegistry);
    }

     public static Quaternion parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

     public static Quaternion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

     public static Quaternion parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

     public static Quaternion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

     public static Quaternion parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.Yi(DEFAULT_INSTANCE, input);
    }

     public static Quaternion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Zi(DEFAULT_INSTANCE, input, extensionRegistry);
    }

     public static Quaternion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

     public static Quaternion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

     public static Quaternion parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

     public static Quaternion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

     public static Parser<Quaternion> parser() {
        return DEFAULT_INSTANCE.X6();
    }

     /**
      * Returns the same object as getDefaultInstance, and the Builder constructor uses this one.
      */
     public static Quaternion defaultInstance() {
        return DEFAULT_INSTANCE;
    }

     /**
      * Static helpers called by the Builder, each passing its value to the instance setter or
      * clear method on the given message.
      */
     public static void setXOf(Quaternion message, double value) {
        message.setX(value);
     }

     public static void clearXOf(Quaternion message) {
        message.clearX();
     }

     public static void setYOf(Quaternion message, double value) {
        message.setY(value);
     }

     public static void clearYOf(Quaternion message) {
        message.clearY();
     }

     public static void setZOf(Quaternion message, double value) {
        message.setZ(value);
     }

     public static void clearZOf(Quaternion message) {
        message.clearZ();
     }

     public static void setWOf(Quaternion message, double value) {
        message.setW(value);
     }

     public static void clearWOf(Quaternion message) {
        message.clearW();
    }

    /**
     * Maps y_, field 2, to the lower bound, and z_, field 3, to the upper bound below.
     */
    @Override
    public double getLowerBound() {
        return this.y_;
    }

    @Override
    public double getUpperBound() {
        return this.z_;
    }

    public final void setW(double value) {
        this.w_ = value;
    }

    /**
     * Clearing restores 0.0, which is also the value of an unset double field.
     */
    public final void clearW() {
        this.w_ = 0.0d;
    }

    public final void setX(double value) {
        this.x_ = value;
    }

    public final void clearX() {
        this.x_ = 0.0d;
    }

    public final void setY(double value) {
        this.y_ = value;
    }

    public final void clearY() {
        this.y_ = 0.0d;
    }

    public final void setZ(double value) {
        this.z_ = value;
    }

    public final void clearZ() {
        this.z_ = 0.0d;
    }

    /**
     * w_, field 4, is the mean and x_, field 1, is the spread, so the getters do not follow
     * field-number order.
     */
    @Override
    public double getMean() {
        return this.w_;
    }

    @Override
    public double getSpread() {
        return this.x_;
    }

     /**
      * GeneratedMessageLite calls this dispatch point to create instances, build schema info and
      * get the default instance, the parser or the initialized flag. Any other method throws
      * UnsupportedOperationException.
      */
     @Override
     public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Quaternion();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking reads the volatile field once and, only if it is null,
                // takes the class lock and checks again, so at most one parser is ever stored.
                Parser<Quaternion> ps = PARSER;
                if (ps == null) {
                    synchronized (Quaternion.class) {
                        ps = PARSER;
                        if (ps == null) {
                            ps = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = ps;
                        }
                    }
                }
                return ps;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, while the set request is ignored and
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Builds the default instance and registers it with GeneratedMessageLite under this class,
        // so the runtime can find it by type.
        Quaternion defaultInstance = new Quaternion();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Quaternion.class, defaultInstance);
    }
}
