/*
 * Mutable integer rectangle; both constructors check left ≤ right and top ≤ bottom, and the
 * two-argument one puts the top-left corner at zero.
 */
package unnamed;

@InternalApi
public final class IntRect {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public IntRect(int right, int bottom) {
        this(0, 0, right, bottom);
    }

    public IntRect(int left, int top, int right, int bottom) {
        Assertions2.checkArgument(left <= right && top <= bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
