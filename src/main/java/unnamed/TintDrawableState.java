/*
 * Shared constant state for a tinted drawable. It holds the changing-configuration flags, the
 * wrapped drawable's state and a tint list and mode, and makes new fp4 drawables bound to itself.
 * The copy constructor copies another state's fields, or keeps the defaults when given null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintDrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState drawableState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = ep4.S2;

    public TintDrawableState(TintDrawableState tintDrawableState) {
        if (tintDrawableState != null) {
            this.changingConfigurations = tintDrawableState.changingConfigurations;
            // References are shared, not deep-copied, so the copy points at the same wrapped state
            // and tint list.
            this.drawableState = tintDrawableState.drawableState;
            this.tintList = tintDrawableState.tintList;
            this.tintMode = tintDrawableState.tintMode;
        }
    }

    public boolean hasDrawableState() {
        return this.drawableState != null;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        int i = this.changingConfigurations;
        Drawable.ConstantState constantState = this.drawableState;
        // ORs the state's own flags with the wrapped state's flags, so 0x1 and 0x4 give 0x5; with
        // no wrapped state only its own flags count.
        return i | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Delegates with null resources, which fp4 receives as given.
        return newDrawable(null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new fp4(this, resources);
    }
}
