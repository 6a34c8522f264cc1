/*
 * Defines bit-flag constants with a hasFlag test, indices into a shared static boolean array, and
 * applyMatchParentSizes. That method pins a widget's anchors to fixed positions in an equation
 * system, axis by axis, only when the parent's behaviour on that axis is not WRAP_CONTENT and the
 * widget's is MATCH_PARENT.
 */
package unnamed;

public class WidgetFlags {
    public static final int FLAG_NONE = 0;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    /**
     * Each flag is a distinct power of two, so flags combine with | and are tested with hasFlag.
     */
    public static final int FLAG_FOUR = 1 << 2;
    public static final int FLAG_EIGHT = 1 << 3;
    public static final int FLAG_SIXTEEN = 1 << 4;
    public static final int FLAG_THIRTY_TWO = 1 << 5;
    public static final int FLAG_SIXTY_FOUR = 1 << 6;
    public static final int FLAG_ONE_TWENTY_EIGHT = 1 << 7;
    public static final int FLAG_TWO_FIFTY_SIX = 1 << 8;
    public static final int FLAG_FIVE_TWELVE = 1 << 9;
    public static final int FLAG_ONE_THOUSAND_TWENTY_FOUR = 1 << 10;
    /**
     * 1 | 256 gives 257.
     */
    public static final int FLAG_TWO_FIFTY_SEVEN = FLAG_ONE | FLAG_TWO_FIFTY_SIX;
    /**
     * Positions in tempFlags. They share values with FLAG_NONE, FLAG_ONE and FLAG_TWO but serve as
     * array indices, not bits.
     */
    public static final int TEMP_FLAG_FIRST = 0;
    public static final int TEMP_FLAG_SECOND = 1;
    public static final int TEMP_FLAG_THIRD = 2;

    /**
     * Static and mutable, so every caller shares the same three values.
     */
    public static boolean[] tempFlags = new boolean[3];

    public static void applyMatchParentSizes(
            LayoutSystem system, EquationSystem linearSystem, LayoutWidget widget) {
        // Both resolutions are reset first. An axis pinned below ends at 2, and any other stays
        // -1.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;

        // Index 0 is the horizontal size behaviour
        if (system.sizeBehaviours[0] != LayoutWidget.SizeBehaviour.WRAP_CONTENT
                && widget.sizeBehaviours[0] == LayoutWidget.SizeBehaviour.MATCH_PARENT) {
            final int left = widget.leftAnchor.margin;
            // Example: parent width 100 with margins 10 and 5 pins left at 10 and right at 95, and
            // setHorizontalBounds gets the same pair.
            final int right = system.getWidth() - widget.rightAnchor.margin;
            widget.leftAnchor.solverVariable = linearSystem.createVariable(widget.leftAnchor);
            widget.rightAnchor.solverVariable = linearSystem.createVariable(widget.rightAnchor);
            linearSystem.addEquality(widget.leftAnchor.solverVariable, left);
            linearSystem.addEquality(widget.rightAnchor.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.setHorizontalBounds(left, right);
        }

        // Index 1 is the vertical size behaviour
        if (system.sizeBehaviours[1] != LayoutWidget.SizeBehaviour.WRAP_CONTENT
                && widget.sizeBehaviours[1] == LayoutWidget.SizeBehaviour.MATCH_PARENT) {
            final int top = widget.topAnchor.margin;
            final int bottom = system.getHeight() - widget.bottomAnchor.margin;

            widget.topAnchor.solverVariable = linearSystem.createVariable(widget.topAnchor);
            widget.bottomAnchor.solverVariable = linearSystem.createVariable(widget.bottomAnchor);
            linearSystem.addEquality(widget.topAnchor.solverVariable, top);
            linearSystem.addEquality(widget.bottomAnchor.solverVariable, bottom);
            // The baseline is also pinned, at top plus baselineDistance, when that distance is
            // positive or the visibility value is 8.
            if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
                widget.baselineAnchor.solverVariable = linearSystem.createVariable(widget.baselineAnchor);
                linearSystem.addEquality(widget.baselineAnchor.solverVariable, top + widget.baselineDistance);
            }
            widget.verticalResolution = 2;
            widget.setVerticalBounds(top, bottom);
        }
    }

    /**
     * Return true if the specified flag is set in the given value.
     *
     * @param value the flag field to check
     * @param flag the flag to check
     * @return true if the flag is set in value
     */
    public static final boolean hasFlag(int value, int flag) {
        // True only when every bit of flag is set. hasFlag(257, FLAG_ONE) is true, hasFlag(1,
        // FLAG_TWO_FIFTY_SEVEN) is false, and a flag of 0 always gives true.
        return (value & flag) == flag;
    }
}
