/*
 * Builds a UP1 whose first Oi4 is chosen from an axis code and a reverse flag, with an lD0 as the
 * second one. The super call runs createAxisStrategy before axis and reverse are stored, so an
 * unknown axis fails before the object exists. b1 and c1 ignore their argument and always return
 * the two fixed resource ids.
 */
package unnamed;

import android.view.Gravity;

import androidx.core.view.GravityCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.RestrictTo;

public final class AxisPanel extends UP1<Oi4> {

    /**
     * Transition along the x-axis.
     */
    public static final int AXIS_START = 0;

    /**
     * Transition along the y-axis.
     */
    public static final int AXIS_CENTER = 1;

    /**
     * Transition along the z-axis.
     */
    public static final int AXIS_END = 2;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface LibraryGroup {}

    @lp
    public static final int START_RES_ID = zU2.c.Ed;
    
    @lp
    public static final int END_RES_ID = zU2.c.Vd;

    public final int axis;
    public final boolean reverse;

    public AxisPanel(int axis, boolean reverse) {
        super(createAxisStrategy(axis, reverse), createDefaultStrategy());
        this.axis = axis;
        this.reverse = reverse;
    }

    /**
     * Axis 0 gives an mu3 with START gravity (END when reversed), axis 1 gives an mu3 with TOP
     * (BOTTOM when reversed), and axis 2 passes the flag straight to A93. For example, axis 1 with
     * reverse true gives mu3(Gravity.BOTTOM).
     */
    public static Oi4 createAxisStrategy(int axis, boolean reverse) {
        switch (axis) {
            case AXIS_START: 
                return new mu3(reverse ? GravityCompat.END : GravityCompat.START);
            case AXIS_END:
                return new A93(reverse);
            case AXIS_CENTER: 
                return new mu3(reverse ? Gravity.BOTTOM : Gravity.TOP);
            default: 
                // Any other value, such as 3, throws here, so the constructor never completes for
                // it.
                throw new IllegalArgumentException("Invalid axis: " + axis);
        }
    }

    private static Oi4 createDefaultStrategy() {
        return new lD0();
    }

    @Override
    @lp
    public int b1(boolean enter) {
        return START_RES_ID;
    }

    @Override
    @lp
    public int c1(boolean enter) {
        return END_RES_ID;
    }

    /** Returns the axis of the transition. */
    public int getAxis() {
        return axis;
    }

    /** Returns whether the transition is reversed. */
    public boolean isReverse() {
        return reverse;
    }
}
