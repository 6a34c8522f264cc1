/*
 * Holds an immutable rectangle as four integer edges with value equality. It converts to and from
 * the Android Rect, so callers can compare and hash bounds without relying on Rect's mutable
 * fields.
 */
package unnamed

import android.graphics.Rect

class Bounds(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    val height: Int get() = bottom - top
    val width: Int get() = right - left

    /**
     * True when either side is zero. For example, Bounds(0, 0, 10, 0) has width 10 and height 0,
     * so isEmpty is true while isZero is false.
     */
    val isEmpty get() = height == 0 || width == 0
    val isZero get() = height == 0 && width == 0

    fun toRect(): Rect = Rect(left, top, right, bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left
        // Edges are folded in order with factor 31. For example, Bounds(1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String = "${this::class.java.simpleName} { [$left,$top,$right,$bottom] }"
}
