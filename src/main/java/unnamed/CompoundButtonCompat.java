/*
 * Exposes the tint list, tint mode and button drawable of a CompoundButton through static methods.
 * Each public method forwards straight to a nested helper class that calls the matching
 * CompoundButton method, with no version check of its own. The tint getters and setters go through
 * the class marked for level 21, and the drawable getter goes through the class marked for level
 * 23.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

/**
 * Helper for accessing features in {@link CompoundButton}.
 */
public final class CompoundButtonCompat {
    public static final String a_6 = "CompoundButtonCompat";
    public static Field sButtonDrawableField;
    public static boolean c;

    /**
     * Returns the drawable that the widget itself reports, through the level-23 helper.
     */
    public static Drawable getButtonDrawable(CompoundButton button) {
        return Api23Impl.a(button);
    }

    public static ColorStateList getButtonTintList(CompoundButton button) {
        return Api21Impl.a(button);
    }

    public static PorterDuff.Mode getButtonTintMode(CompoundButton button) {
        return Api21Impl.b(button);
    }

    /**
     * A null tint is passed through to the widget as it is.
     */
    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        Api21Impl.c(button, tint);
    }

    public static void setButtonTintMode(CompoundButton button,
            PorterDuff.Mode tintMode) {
        Api21Impl.d(button, tintMode);
    }

    @MinApi(21)
    public static class Api21Impl {
        public static ColorStateList a(CompoundButton obj) {
            return obj.getButtonTintList();
        }

        public static PorterDuff.Mode b(CompoundButton obj) {
            return obj.getButtonTintMode();
        }

        public static void c(CompoundButton obj, ColorStateList tintList) {
            obj.setButtonTintList(tintList);
        }

        public static void d(CompoundButton obj, PorterDuff.Mode tintMode) {
            obj.setButtonTintMode(tintMode);
        }
    }

    @MinApi(23)
    public static class Api23Impl {
        public static Drawable a(CompoundButton obj) {
            return obj.getButtonDrawable();
        }
    }
}
