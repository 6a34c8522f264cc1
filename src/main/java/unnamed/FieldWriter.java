/*
 * Declares a writer that stores typed values into fields identified by a serial descriptor and a
 * field index. It has one write method per primitive type and for strings, and it handles objects
 * and messages through a value serializer. The nested Defaults class supplies a hasField default
 * that checks the descriptor for null and then reports every field as present.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface FieldWriter {
    @Documented2
    boolean hasField(@NonNull SerialDescriptor descriptor, int index);

    @NonNull
    UnknownFields getUnknownFields();

    void writeShort(@NonNull SerialDescriptor descriptor, int index, short value);

    void writeInt(@NonNull SerialDescriptor descriptor, int index, int value);

    void writeLong(@NonNull SerialDescriptor descriptor, int index, long value);

    void writeByte(@NonNull SerialDescriptor descriptor, int index, byte value);

    void writeFloat(@NonNull SerialDescriptor descriptor, int index, float value);

    void writeDouble(@NonNull SerialDescriptor descriptor, int index, double value);

    void writeBoolean(@NonNull SerialDescriptor descriptor, int index, boolean value);

    void writeChar(@NonNull SerialDescriptor descriptor, int index, char value);

    void writeString(@NonNull SerialDescriptor descriptor, int index, @NonNull String value);

    @NonNull
    Encoder4 getBytes(@NonNull SerialDescriptor descriptor, int index);

    @Documented2
    <T> void writeObjectField(@NonNull SerialDescriptor descriptor, int index, @NonNull ValueSerializer<? super T> valueSerializer, @Nullable T value);

    <T> void writeMessage(@NonNull SerialDescriptor descriptor, int index, @NonNull ValueSerializer<? super T> valueSerializer, T value);

    void checkDescriptor(@NonNull SerialDescriptor serialDescriptor);


    public static final class Defaults {
        @Documented2
        public static boolean hasField(@NonNull FieldWriter fieldWriter, @NonNull SerialDescriptor descriptor, int index) {
            // Throws if the descriptor is null; otherwise the result is true whatever the writer
            // and index, since neither is read.
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            return true;
        }
    }
}
