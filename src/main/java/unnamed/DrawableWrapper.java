/*
 * A Drawable that forwards drawing, sizing, state, tint and configuration calls to an inner
 * Drawable it holds. It registers itself as that inner drawable's callback, so invalidation and
 * animation scheduling requests from the inner drawable are re-raised on this wrapper and reach
 * whatever hosts it. Bounds and level changes reaching the wrapper are pushed down to the inner
 * drawable, so the two stay in step. Most methods dereference the inner drawable with no null
 * check, so one must be set before those calls.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * The inner drawable; set it through setWrappedDrawable so its callback stays wired to this
     * wrapper.
     */
    public Drawable wrapped;

    public DrawableWrapper(Drawable drawable) {
        setWrappedDrawable(drawable);
    }

    @Nullable
    public Drawable getWrappedDrawable() {
        return wrapped;
    }

    public void setWrappedDrawable(@Nullable Drawable drawable) {
        // Detaches the previous inner drawable's callback first, so it stops sending requests here
        // after replacement; null is accepted on either side.
        Drawable drawable2 = this.wrapped;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.wrapped = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        this.wrapped.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        return this.wrapped.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrapped.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrapped.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.wrapped.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.wrapped.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return this.wrapped.getOpacity();
    }

    @Override
    public boolean getPadding(Rect rect) {
        return this.wrapped.getPadding(rect);
    }

    @Override
    public int[] getState() {
        return this.wrapped.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return this.wrapped.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // The inner drawable's callback is this wrapper, not the host, so its redraw request is
        // passed on by invalidating the wrapper through the wrapper's own callback.
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.h(this.wrapped);
    }

    @Override
    public boolean isStateful() {
        return this.wrapped.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        this.wrapped.jumpToCurrentState();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        // Keeps the inner drawable's bounds equal to the wrapper's, so draw paints into the same
        // rectangle.
        this.wrapped.setBounds(rect);
    }

    @Override
    public boolean onLevelChange(int i) {
        return this.wrapped.setLevel(i);
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // Animation frames from the inner drawable are scheduled through this wrapper's callback;
        // unscheduleDrawable mirrors this.
        scheduleSelf(runnable, j);
    }

    @Override
    public void setAlpha(int i) {
        this.wrapped.setAlpha(i);
    }

    @Override
    public void setAutoMirrored(boolean z) {
        DrawableCompat.j(this.wrapped, z);
    }

    @Override
    public void setChangingConfigurations(int i) {
        this.wrapped.setChangingConfigurations(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrapped.setColorFilter(colorFilter);
    }

    @Override
    public void setDither(boolean z) {
        this.wrapped.setDither(z);
    }

    @Override
    public void setFilterBitmap(boolean z) {
        this.wrapped.setFilterBitmap(z);
    }

    @Override
    public void setHotspot(float f, float f2) {
        DrawableCompat.k(this.wrapped, f, f2);
    }

    @Override
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        DrawableCompat.l(this.wrapped, i, i2, i3, i4);
    }

    @Override
    public boolean setState(int[] iArr) {
        return this.wrapped.setState(iArr);
    }

    @Override
    public void setTint(int i) {
        DrawableCompat.n(this.wrapped, i);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        DrawableCompat.o(this.wrapped, colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.p(this.wrapped, mode);
    }

    @Override
    public boolean setVisible(boolean z, boolean z2) {
        // Returns true when the wrapper's own visibility changed; only if it did not is the inner
        // drawable's setVisible called and its result returned.
        return super.setVisible(z, z2) || this.wrapped.setVisible(z, z2);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
