/*
 * Transition that pairs an axis-specific animator with a fade. The constructor builds the primary
 * animator from the axis and reverse flag through createForAxis and passes it, together with a
 * FadeTransition2, to the superclass. Axis 0 and axis 1 give slides, axis 2 gives a scale
 * animation, and the in and out style attributes stay the same whatever direction is asked for.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.RestrictTo;

@RequiresSdk(21)
public final class SlideTransition extends CompositeTransition<AnimatorProvider>
{
    /**
     * These constants match the case labels in createForAxis; createForAxis rejects any other
     * value.
     */
    public static final int AXIS_X = 0;
    public static final int AXIS_Y = 1;
    public static final int AXIS_Z = 2;
    @AttrRes
    public static final int inStyleRes;
    @AttrRes
    public static final int outStyleRes;
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface Axis {
    }
    
    public final int axis;
    public final boolean reverse;
    
    /**
     * createForAxis runs inside the super call, so an invalid axis throws before any field is set
     * and no instance is created.
     */
    public SlideTransition(final int n, final boolean b) {
        super(createForAxis(n, b), createDefaultVisibility());
        this.axis = n;
        this.reverse = b;
    }
    
    public static AnimatorProvider createForAxis(final int n, final boolean b) {
        switch (n) {
            default: {
                throw new IllegalArgumentException("Invalid axis: " + n);
            }
            case 0: {
                // Gravity.END or Gravity.START
                int n2;
                if (b) {
                    n2 = 8388613;
                }
                else {
                    n2 = 8388611;
                }
                return new SlideProvider(n2);
            }
            case 1: {
                // Gravity.BOTTOM or Gravity.TOP
                int n3;
                if (b) {
                    n3 = 80;
                }
                else {
                    n3 = 48;
                }
                return new SlideProvider(n3);
            }
            case 2: {
                // Axis 2 passes the reverse flag straight to the scale animation instead of
                // choosing a gravity.
                return new ScaleAnimationTransition(b);
            }
        }
    }
    
    private static AnimatorProvider createDefaultVisibility() {
        return new FadeTransition2();
    }
    
    @Override
    @AttrRes
    public int getInStyleRes(final boolean b) {
        return SlideTransition.inStyleRes;
    }
    
    @Override
    @AttrRes
    public int getOutStyleRes(final boolean b) {
        return SlideTransition.outStyleRes;
    }
    
    public int getAxis() {
        return this.axis;
    }
    
    public boolean isReverse() {
        return this.reverse;
    }
    
    static {
        inStyleRes = AttrResources.attr.inStyle;
        outStyleRes = AttrResources.attr.outStyle;
    }
}
