/*
 * Extends Hasher so that each put overload has a twin ending in Chained that returns ChainedHasher
 * rather than Hasher, letting a run of puts keep the narrower type until the end. Each twin takes
 * the same arguments as its Hasher-typed override, so a caller feeds values in either style and
 * finishes with hash() to get the HashCode. Every put method carries CanIgnoreReturnValue, so
 * using one as a plain statement and dropping the returned hasher is not flagged by Error Prone.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@Immutable2
@Chainable
public interface ChainedHasher extends Hasher {
    @Override
    @CanIgnoreReturnValue
    Hasher putDouble(double value);

    @CanIgnoreReturnValue
    ChainedHasher putDoubleChained(double value);

    @Override
    @CanIgnoreReturnValue
    Hasher putFloat(float value);

    @CanIgnoreReturnValue
    ChainedHasher putFloatChained(float value);

    @Override
    @CanIgnoreReturnValue
    Hasher putShort(short value);

    @CanIgnoreReturnValue
    ChainedHasher putShortChained(short value);

    @Override
    @CanIgnoreReturnValue
    Hasher putBoolean(boolean value);

    @CanIgnoreReturnValue
    ChainedHasher putBooleanChained(boolean value);

    @Override
    @CanIgnoreReturnValue
    Hasher putInt(int value);

    @CanIgnoreReturnValue
    ChainedHasher putIntChained(int value);

    @Override
    @CanIgnoreReturnValue
    Hasher putLong(long value);

    @CanIgnoreReturnValue
    ChainedHasher putLongChained(long value);

    @Override
    @CanIgnoreReturnValue
    Hasher putBytes(byte[] bytes);

    @CanIgnoreReturnValue
    ChainedHasher putBytesChained(byte[] bytes);

    @Override
    @CanIgnoreReturnValue
    Hasher putChar(char value);

    @CanIgnoreReturnValue
    ChainedHasher putCharChained(char value);

    /**
     * Redeclared as deprecated so calls draw a warning; the HashCode of the fed data comes from
     * hash(), not from this method.
     */
    @Override
    @Deprecated
    int hashCode();

    @Override
    @CanIgnoreReturnValue
    Hasher putByte(byte value);

    @CanIgnoreReturnValue
    ChainedHasher putByteChained(byte value);

    @Override
    @CanIgnoreReturnValue
    Hasher putString(CharSequence charSequence);

    @CanIgnoreReturnValue
    ChainedHasher putStringChained(CharSequence charSequence);

    @Override
    @CanIgnoreReturnValue
    Hasher putBytesRange(byte[] bytes, int offset, int length);

    /**
     * Feeds only length bytes of bytes, starting at offset, rather than the whole array.
     */
    @CanIgnoreReturnValue
    ChainedHasher putBytesRangeChained(byte[] bytes, int offset, int length);

    @Override
    @CanIgnoreReturnValue
    Hasher putBuffer(ByteBuffer buffer);

    @CanIgnoreReturnValue
    ChainedHasher putBufferChained(ByteBuffer buffer);

    @Override
    @CanIgnoreReturnValue
    Hasher putString(CharSequence charSequence, Charset charset);

    @CanIgnoreReturnValue
    ChainedHasher putStringCharsetChained(CharSequence charSequence, Charset charset);

    HashCode hash();

    /**
     * Feeds an arbitrary object by handing it to the funnel; the super T bound lets a funnel
     * written for a supertype serve as well.
     */
    @CanIgnoreReturnValue
    <T> ChainedHasher put(@Element T value, ResultListener4<? super T> funnel);
}
