/*
 * Reads and writes primitive values at an offset in an object. Floating-point values pass through
 * their integer bit patterns, and booleans and bytes go to a big- or little-endian helper chosen
 * by MemoryUtil.isBigEndian.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // Reads 8 bytes as a long and reinterprets the bits, so 0x3FF0000000000000 reads back as
        // 1.0.
        long bits = this.getLong(target, offset);
        return Double.longBitsToDouble(bits);
    }

    @Override
    public final float getFloat(Object target, long offset) {
        int bits = this.getInt(target, offset);
        return Float.intBitsToFloat(bits);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // The flag is checked on every call, and both branches take the same arguments.
        if (MemoryUtil.isBigEndian) {
            MemoryUtil.putBooleanBigEndian(target, offset, value);
        } else {
            MemoryUtil.putBooleanLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryUtil.isBigEndian) {
            MemoryUtil.putByteBigEndian(target, offset, value);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits turns every NaN into one canonical pattern, so NaN payloads are not
        // kept.
        long bits = Double.doubleToLongBits(value);
        this.putLong(target, offset, bits);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits works the same way, writing 1.0f as 0x3F800000.
        int bits = Float.floatToIntBits(value);
        this.putInt(target, offset, bits);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        boolean result;
        if (MemoryUtil.isBigEndian) {
            result = MemoryUtil.getBooleanBigEndian(target, offset);
        } else {
            result = MemoryUtil.getBooleanLittleEndian(target, offset);
        }

        return result;
    }
}
