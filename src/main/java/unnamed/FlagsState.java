/*
 * Plain value holder of five mutable ints and a boolean, compared field by field.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * The fields are public and mutable, so changing one after an instance is used as a hash key
 * changes its hash.
 */
public final class FlagsState {
    public int first;

    public int second;

    public int third;

    public int fourth;

    public int fifth;

    public boolean flag;

    /**
     * Equal only when all six fields match; hashCode combines the same six, so equal instances
     * hash alike.
     */
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagsState)) {
            return false;
        }
        FlagsState flagsState = (FlagsState) obj;
        return this.first == flagsState.first && this.second == flagsState.second && this.third == flagsState.third && this.fourth == flagsState.fourth && this.fifth == flagsState.fifth && this.flag == flagsState.flag;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return HashUtils.hash(this.first, this.second, this.third, this.fourth, this.fifth, this.flag);
    }
}
