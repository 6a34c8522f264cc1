/*
 * Immutable width and height pair with a flag for whether the size is exact. createExact sets the
 * flag true and createApproximate sets it false, and both pass width and height through unchanged.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class SizeSpec {
    public final int width;
    public final int height;
    public final boolean exact;

    public SizeSpec(int width, int height, boolean exact) {
        this.width = width;
        this.height = height;
        this.exact = exact;
    }

    public static SizeSpec createExact(int width, int height){
        return new SizeSpec(width, height, true);
    }

    public static SizeSpec createApproximate(int width, int height){
        return new SizeSpec(width, height, false);
    }
}
