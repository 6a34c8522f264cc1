package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@Immutable2
@Chainable
public interface ChainedHasher extends Hasher {
    @Override
    @ApiMarker2
    Hasher putDouble(double value);

    @ApiMarker2
    ChainedHasher putDoubleChained(double value);

    @Override
    @ApiMarker2
    Hasher putFloat(float value);

    @ApiMarker2
    ChainedHasher putFloatChained(float value);

    @Override
    @ApiMarker2
    Hasher putShort(short value);

    @ApiMarker2
    ChainedHasher putShortChained(short value);

    @Override
    @ApiMarker2
    Hasher putBoolean(boolean value);

    @ApiMarker2
    ChainedHasher putBooleanChained(boolean value);

    @Override
    @ApiMarker2
    Hasher putInt(int value);

    @ApiMarker2
    ChainedHasher putIntChained(int value);

    @Override
    @ApiMarker2
    Hasher putLong(long value);

    @ApiMarker2
    ChainedHasher putLongChained(long value);

    @Override
    @ApiMarker2
    Hasher putBytes(byte[] bytes);

    @ApiMarker2
    ChainedHasher putBytesChained(byte[] bytes);

    @Override
    @ApiMarker2
    Hasher putChar(char value);

    @ApiMarker2
    ChainedHasher putCharChained(char value);

    @Override
    @Deprecated
    int hashCode();

    @Override
    @ApiMarker2
    Hasher putByte(byte value);

    @ApiMarker2
    ChainedHasher putByteChained(byte value);

    @Override
    @ApiMarker2
    Hasher putString(CharSequence charSequence);

    @ApiMarker2
    ChainedHasher putStringChained(CharSequence charSequence);

    @Override
    @ApiMarker2
    Hasher putBytesRange(byte[] bytes, int offset, int length);

    @ApiMarker2
    ChainedHasher putBytesRangeChained(byte[] bytes, int offset, int length);

    @Override
    @ApiMarker2
    Hasher putBuffer(ByteBuffer buffer);

    @ApiMarker2
    ChainedHasher putBufferChained(ByteBuffer buffer);

    @Override
    @ApiMarker2
    Hasher putString(CharSequence charSequence, Charset charset);

    @ApiMarker2
    ChainedHasher putStringCharsetChained(CharSequence charSequence, Charset charset);

    HashCode hash();

    @ApiMarker2
    <T> ChainedHasher put(@Element T value, ResultListener4<? super T> funnel);
}
