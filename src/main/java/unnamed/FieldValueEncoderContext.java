/*
 * Single-use ValueWriter that forwards one value per field to a shared FieldEncoder. A caller runs
 * reset with the field descriptor and the skip-defaults flag, then calls one write method. That
 * method passes the value, the stored descriptor and the flag to the matching encoder method. The
 * alreadyEncoded flag enforces the one-value rule and only reset clears it, so one instance can be
 * reused field after field.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FieldValueEncoderContext implements ValueWriter {
    /**
     * Null until the first reset; every write method passes it to the encoder as it stands.
     */
    public EncodedField fieldDescriptor;
    public final FieldEncoder encoder;
    public boolean skipDefaults = false;
    /**
     * Set by the first write and cleared only by reset.
     */
    public boolean alreadyEncoded = false;

    public FieldValueEncoderContext(FieldEncoder encoderContext) {
        this.encoder = encoderContext;
    }

    /**
     * alreadyEncoded must be cleared here, or the first write for the next field would throw.
     */
    public void reset(EncodedField fieldDescriptor, boolean ignoreDefaults) {
        this.alreadyEncoded = false;
        this.fieldDescriptor = fieldDescriptor;
        this.skipDefaults = ignoreDefaults;
    }

    /**
     * Marks the context as used and throws EncodingException if it already was; after
     * writeLong(5), any further write throws until reset, including one chained on the returned
     * writer.
     */
    public final void checkNotUsed() {
        if (this.alreadyEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.alreadyEncoded = true;
    }

    @Override
    @NonNull
    public ValueWriter writeLong(long value) throws IOException {
        checkNotUsed();
        encoder.encodeLong(fieldDescriptor, value, skipDefaults);
        return this;
    }

    @Override
    @NonNull
    public ValueWriter add(int value) throws IOException {
        checkNotUsed();
        encoder.encodeInt(fieldDescriptor, value, skipDefaults);
        return this;
    }

    @Override
    @NonNull
    public ValueWriter writeString(@Nullable String string) throws IOException {
        checkNotUsed();
        encoder.encodeString(fieldDescriptor, string, skipDefaults);
        return this;
    }

    @Override
    @NonNull
    public ValueWriter writeBoolean(boolean value) throws IOException {
        checkNotUsed();
        encoder.encodeBoolean(fieldDescriptor, value, skipDefaults);
        return this;
    }

    @Override
    @NonNull
    public ValueWriter writeDouble(double value) throws IOException {
        checkNotUsed();
        encoder.encodeDouble(fieldDescriptor, value, skipDefaults);
        return this;
    }

    @Override
    @NonNull
    public ValueWriter writeFloat(float value) throws IOException {
        checkNotUsed();
        encoder.encodeFloat(fieldDescriptor, value, skipDefaults);
        return this;
    }

    @NonNull
    @Override
    public ValueWriter writeBytes(@NonNull byte[] bytes) throws IOException {
        checkNotUsed();
        encoder.encodeBytes(fieldDescriptor, bytes, skipDefaults);
        return this;
    }
}
