/*
 * MemoryAccessor backed by sun.misc.Unsafe. Boolean and byte access goes to the big-endian or
 * little-endian helper in UnsafeAccess according to native byte order. Float and double values
 * travel as their raw int or long bit patterns through the inherited unsafe field.
 */
package unnamed;

import sun.misc.Unsafe;

public final class SunMiscUnsafeAccessor extends MemoryAccessor {
    public SunMiscUnsafeAccessor(Unsafe unsafe) {
        super(unsafe);
    }
    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            return UnsafeAccess.getBooleanBigEndian(target, offset);
        }
        return UnsafeAccess.getBooleanLittleEndian(target, offset);
    }
    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putBooleanBigEndian(target, offset, value);
        } else {
            UnsafeAccess.putBooleanLittleEndian(target, offset, value);
        }
    }
    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(target, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value);
        }
    }
    @Override
    public final float getFloat(Object target, long offset) {
        // Reads the 32 bits at the offset and reinterprets them, so the stored bit pattern comes
        // back unchanged.
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }
    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits collapses every NaN to one canonical pattern before storing.
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }
    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }
    @Override
    public final void putDouble(Object target, long offset, double value) {
        // Likewise, doubleToLongBits stores one canonical NaN pattern.
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }
}
