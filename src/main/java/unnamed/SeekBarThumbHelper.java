/*
 * Extends Ni for a SeekBar with a second drawable, held in the thumb field, that is tinted and
 * drawn once per step along the bar. c reads styled attributes: one drawable replaces the
 * SeekBar's own thumb, another becomes this helper's drawable, and an optional tint mode and tint
 * list are recorded. applyTint acts only when a has-flag marks a tint as given, and runs after
 * every change to the drawable or tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class SeekBarThumbHelper extends Ni {
    public Drawable thumb;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * True once a tint list was given, even a null one, which separates an explicit value from the
     * default.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public final SeekBar seekBar;

    public SeekBarThumbHelper(SeekBar view) {
        super(view);
        this.seekBar = view;
    }

    @Override
    public void c(AttributeSet attrs, int defStyle) {
        super.c(attrs, defStyle);
        Context context = this.seekBar.getContext();
        int[] attributeSet = zV2.m.i0;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, attributeSet, defStyle, 0);
        ViewCompat.saveAttributeDataForStyleable(this.seekBar, this.seekBar.getContext(), attributeSet, attrs, a.getWrappedTypeArray(), defStyle, 0);
        // This drawable goes to the SeekBar itself, not to this helper.
        Drawable tickMark = a.getDrawableIfKnown(zV2.m.j0);
        if (tickMark != null) {
            this.seekBar.setThumb(tickMark);
        }

        this.setThumb(a.getDrawable(zV2.m.k0));
        int id = zV2.m.m0;
        if (a.hasValue(id)) {
            // -1 is the fallback when no int can be read; parseTintMode then keeps the current
            // tintMode.
            this.tintMode = DrawableUtils.parseTintMode(a.getInt(id, -1), this.tintMode);
            this.hasTintMode = true;
        }

        id = zV2.m.l0;
        if (a.hasValue(id)) {
            this.tintList = a.getColorStateList(id);
            this.hasTintList = true;
        }

        a.recycle();
        // setThumb already ran before the tint values were read, so tint is applied again now that
        // they are known.
        this.applyTint();
    }

    public final void applyTint() {
        if (this.thumb != null && (this.hasTintList || this.hasTintMode)) {
            // mutate keeps the tint from reaching other drawables sharing the same state; the
            // field is replaced by what Bo0.r returns.
            this.thumb = Bo0.r(this.thumb.mutate());

            if (this.hasTintList) {
                Bo0.o(this.thumb, this.tintList);
            }

            if (this.hasTintMode) {
                Bo0.p(this.thumb, this.tintMode);
            }

            if (this.thumb.isStateful()) {
                this.thumb.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (this.thumb != null) {
            // One mark per step plus one at each end: a max of 4 draws 5 copies; a max of 0 or 1
            // draws none.
            int count = this.seekBar.getMax();
            if (count > 1) {
                int w = this.thumb.getIntrinsicWidth();
                int h = this.thumb.getIntrinsicHeight();
                // A negative intrinsic size means none and falls back to 1, giving 2x2 bounds
                // centred on the origin.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                this.thumb.setBounds(-halfW, -halfH, halfW, halfH);
                // Example: width 220, paddings 10 and 10, max 4 gives spacing 50, so marks are
                // centred at x = 10, 60, 110, 160, 210 on the vertical middle.
                float spacing = (float)(this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / (float)count;
                int saveCount = canvas.save();
                canvas.translate((float)this.seekBar.getPaddingLeft(), (float)(this.seekBar.getHeight() / 2));

                for(int i = 0; i <= count; ++i) {
                    this.thumb.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                canvas.restoreToCount(saveCount);
            }
        }

    }

    public void refreshThumbState() {
        Drawable thumb = this.thumb;
        if (thumb != null && thumb.isStateful()) {
            int[] state = this.seekBar.getDrawableState();
            if (this.thumb.setState(state)) {
                this.seekBar.invalidateDrawable(this.thumb);
            }
        }

    }

    @Nullable
    public Drawable getThumb() {
        return this.thumb;
    }

    @Nullable
    public ColorStateList getTintList() {
        return this.tintList;
    }

    @Nullable
    public PorterDuff.Mode getTintMode() {
        return this.tintMode;
    }

    public void jumpThumbToCurrentState() {
        Drawable thumb = this.thumb;
        if (thumb != null) {
            thumb.jumpToCurrentState();
        }

    }

    public void setThumb(@Nullable Drawable thumb) {
        Drawable oldThumb = this.thumb;
        if (oldThumb != null) {
            // Detached so the old drawable stops invalidating the bar.
            oldThumb.setCallback(null);
        }

        this.thumb = thumb;
        if (thumb != null) {
            thumb.setCallback(this.seekBar);
            Bo0.m(thumb, this.seekBar.getLayoutDirection());
            if (thumb.isStateful()) {
                thumb.setState(this.seekBar.getDrawableState());
            }
            this.applyTint();
        }
        this.seekBar.invalidate();
    }

    public void setTintList(@Nullable ColorStateList tintList) {
        this.tintList = tintList;
        this.hasTintList = true;
        this.applyTint();
    }

    public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.hasTintMode = true;
        this.applyTint();
    }
}
