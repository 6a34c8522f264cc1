/*
 * Applies a compound button's button drawable and its tint list and tint mode, first from XML
 * attributes and then from setter calls. loadFromAttributes reads the styled attributes once,
 * picks the drawable and forwards any tint values through CompoundButtonCompat. The setters record
 * the value and a "was set" flag, then call applyButtonDrawable. That method re-tints the current
 * drawable and installs it again. The isUpdating flag is the only state kept between
 * onCheckedChangedGuard calls.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompoundButtonHelper {

    @NonNull
    public final CompoundButton button;
    /**
     * A null value here is ambiguous, so hasButtonTint, not this field, decides whether a tint is
     * applied; an explicit null still counts as set and clears the tint.
     */
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    /**
     * Toggled by onCheckedChangedGuard so that calls alternate between applying and skipping.
     */
    public boolean isUpdating;

    public CompoundButtonHelper(@NonNull CompoundButton button) {
        this.button = button;
    }

    public void loadFromAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        TintTypedArray a =
                TintTypedArray.obtainStyledAttributes(
                        button.getContext(),
                        attrs,
                        ResourceIds.Styleable.compoundButton,
                        defStyleAttr,
                        0);

        // Records which attributes were resolved for this view; it uses the same styleable and
        // defStyleAttr as the array read above.
        ViewCompat.saveAttributeDataForStyleable(
                button,
                button.getContext(),
                ResourceIds.Styleable.compoundButton,
                attrs,
                a.getWrappedTypeArray(),
                defStyleAttr,
                0);
        // The finally block recycles the array even if a drawable lookup throws.
        try {
            boolean buttonDrawableLoaded = false;
            // The primary button attribute wins: the compat attribute is read only if this one is
            // missing, resolves to id 0 or throws NotFoundException.
            if (a.hasValue(ResourceIds.Styleable.button)) {
                int resourceId = a.getResourceId(ResourceIds.Styleable.button, 0);
                if (resourceId != 0) {
                    try {
                        button.setButtonDrawable(
                                AppCompatResources.getDrawable(button.getContext(), resourceId));
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException e) {
                        // Fall back to the compat button drawable below
                    }
                }
            }
            if (!buttonDrawableLoaded && a.hasValue(ResourceIds.Styleable.buttonCompat)) {
                int resourceId = a.getResourceId(ResourceIds.Styleable.buttonCompat, 0);
                if (resourceId != 0) {
                    button.setButtonDrawable(
                            AppCompatResources.getDrawable(button.getContext(), resourceId));
                }
            }
            if (a.hasValue(ResourceIds.Styleable.buttonTint)) {
                CompoundButtonCompat.setButtonTintList(
                        button, a.getColorStateList(ResourceIds.Styleable.buttonTint));
            }
            if (a.hasValue(ResourceIds.Styleable.buttonTintMode)) {
                CompoundButtonCompat.setButtonTintMode(
                        button,
                        DrawableUtils.parseTintMode(
                                a.getInt(ResourceIds.Styleable.buttonTintMode, -1), null));
            }
        } finally {
            a.recycle();
        }
    }

    public void setButtonTintList(ColorStateList tint) {
        buttonTintList = tint;
        hasButtonTint = true;

        applyButtonDrawable();
    }

    public ColorStateList getButtonTintList() {
        return buttonTintList;
    }

    public void setButtonTintMode(@Nullable PorterDuff.Mode tintMode) {
        buttonTintMode = tintMode;
        hasButtonTintMode = true;

        applyButtonDrawable();
    }

    public PorterDuff.Mode getButtonTintMode() {
        return buttonTintMode;
    }

    /**
     * A call while isUpdating is true only clears the flag, so the next call applies again: call
     * one applies, call two skips, call three applies.
     */
    public void onCheckedChangedGuard() {
        if (isUpdating) {
            isUpdating = false;
        } else {
            isUpdating = true;
            applyButtonDrawable();
        }
    }

    public void applyButtonDrawable() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
        // Nothing changes unless a drawable exists and at least one tint value was set explicitly,
        // so a button with no tint keeps its drawable untouched.
        if (buttonDrawable != null && (hasButtonTint || hasButtonTintMode)) {
            // Mutating the wrapped drawable keeps the tint from spreading to other drawables that
            // share the same constant state.
            buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();
            if (hasButtonTint) {
                DrawableCompat.setTintList(buttonDrawable, buttonTintList);
            }
            if (hasButtonTintMode) {
                DrawableCompat.setTintMode(buttonDrawable, buttonTintMode);
            }

            // The drawable must match the button's current state (checked, pressed and so on)
            // before it is installed.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(button.getDrawableState());
            }
            button.setButtonDrawable(buttonDrawable);
        }
    }

}
