/*
 * Horizontal strip tied to a TextInputLayout that holds an end icon button followed by a prefix
 * text view. The constructor reads styled attributes to set up both children, and each change to
 * the icon, the prefix text or the error flag ends in updateVisibility, which hides the whole
 * strip when neither child shows and then calls G0 on the owning layout. Prefix padding is
 * recomputed after each measure and whenever icon visibility flips, so the prefix lines up with
 * the TextView held in S2.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

@SuppressLint("ViewConstructor")
public class EndIconLayout extends LinearLayout {
    public final TextView prefixTextView;

    public final CheckableImageButton endIconView;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public int iconSize;
    @NonNull
    public ImageView.ScaleType scaleType;
    public View.OnLongClickListener longClickListener;
    @Nullable
    public CharSequence prefixText;
    public boolean errorDisabled;
    public final TextInputLayout textInputLayout;

    /**
     * textInputLayout is assigned first because the style steps below reach updateVisibility and
     * the tint helpers, which all use it.
     */
    public EndIconLayout(TextInputLayout textInputLayout, TintTypedArray a) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(
                new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        // Inflated with attachToRoot false so it can be added explicitly below, before the prefix
        // view, fixing the icon-then-text order.
        endIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext())
                                .inflate(zU2.k.R, this, false);
        Y81.e(endIconView);
        prefixTextView = new AppCompatTextView(getContext());
        // Icon style goes before prefix style because setPrefixText ends in updateVisibility,
        // which reads the icon's visibility to decide the strip's own.
        applyIconStyle(a);
        applyPrefixTextStyle(a);
        addView(endIconView);
        addView(prefixTextView);
    }

    /**
     * No-op when the requested visibility already holds; otherwise it re-pads the prefix and
     * recomputes strip visibility.
     */
    public void setEndIconVisible(boolean visible) {
        if (isEndIconVisible() != visible) {
            endIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public void initAccessibilityNodeInfo(@NonNull k3 info) {
        // With prefix text showing, the prefix view is passed to both F1 and l2; otherwise only
        // the icon is passed to l2.
        if (prefixTextView.getVisibility() == VISIBLE) {
            info.F1(prefixTextView);
            info.l2(prefixTextView);
        } else {
            info.l2(endIconView);
        }
    }

    public void updatePrefixPadding() {
        TextView editText = textInputLayout.S2;
        // With no TextView in S2 there is nothing to align with, so padding is left as it was.
        if (editText == null) {
            return;
        }
        // With the icon visible the prefix gets no start inset, as it already sits after the icon;
        // without it, the prefix copies the TextView's start padding, while top and bottom follow
        // its compound padding.
        int paddingStart = isEndIconVisible() ? 0 : ViewCompat.getPaddingStart(editText);
        ViewCompat.setPaddingRelative(
                prefixTextView,
                paddingStart,
                editText.getCompoundPaddingTop(),
                getContext().getResources().getDimensionPixelSize(zU2.f.ea),
                editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        // The prefix shows only when prefixText is non-null and errorDisabled is false; for
        // example prefix "kg" with the icon GONE gives a visible strip and prefix, while
        // errorDisabled true with the icon GONE hides both.
        int prefixVisibility = prefixText != null && !errorDisabled ? VISIBLE : GONE;
        setVisibility(endIconView.getVisibility() == VISIBLE || prefixVisibility == VISIBLE ? VISIBLE : GONE);
        prefixTextView.setVisibility(prefixVisibility);
        textInputLayout.G0();
    }

    @Nullable
    public CharSequence getPrefixText() {
        return prefixText;
    }

    @Nullable
    public ColorStateList getPrefixTextColors() {
        return prefixTextView.getTextColors();
    }

    /**
     * Sums the icon's measured width plus lL1.b of its margin params when the icon is visible,
     * then this view's and the prefix's start padding; for example width 48, lL1.b 8 and paddings
     * 4 and 12 give 72, or 16 with the icon hidden.
     */
    public int getOffsetWidth() {
        int iconOffset =
                isEndIconVisible()
                        ? (endIconView.getMeasuredWidth()
                        + lL1.b((ViewGroup.MarginLayoutParams) endIconView.getLayoutParams()))
                        : 0;
        return iconOffset
                + ViewCompat.getPaddingStart(this)
                + ViewCompat.getPaddingStart(prefixTextView);
    }

    @NonNull
    public TextView getPrefixTextView() {
        return prefixTextView;
    }

    @Nullable
    public CharSequence getEndIconContentDescription() {
        return endIconView.getContentDescription();
    }

    @Nullable
    public Drawable getEndIconDrawable() {
        return endIconView.getDrawable();
    }

    public int getIconSize() {
        return iconSize;
    }

    @NonNull
    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public final void applyPrefixTextStyle(TintTypedArray a) {
        // Hidden until setPrefixText at the end supplies non-empty text.
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(zU2.h.d6);
        prefixTextView.setLayoutParams(new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Live region 1 is the polite mode, so accessibility services announce prefix changes
        // without interrupting.
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, 1);
        setPrefixTextAppearance(a.getResourceId(zU2.o.Dx, 0));
        if (a.hasValue(zU2.o.Ex)) {
            setPrefixTextColor(a.getColorStateList(zU2.o.Ex));
        }
        // A missing attribute yields null, which setPrefixText stores as null so the prefix stays
        // hidden.
        setPrefixText(a.getText(zU2.o.Cx));
    }

    public final void applyIconStyle(TintTypedArray a) {
        if (TypedArrayHelper.j(
                getContext())) {
            lL1.g(
                    (MarginLayoutParams) endIconView.getLayoutParams(), 0);
        }
        // Both listeners start cleared; the long-click call also sets longClickListener to null.
        setEndIconOnClickListener(null);
        setEndIconOnLongClickListener(null);
        // Tint list and mode are read before the drawable so the tint call inside
        // setEndIconDrawable sees them.
        if (a.hasValue(zU2.o.Mx)) {
            iconTintList = TypedArrayHelper.b(getContext(), a, zU2.o.Mx);
        }
        if (a.hasValue(zU2.o.Nx)) {
            iconTintMode = pi4.t(a.getInt(zU2.o.Nx, -1), null);
        }
        // Content description and checkable state are applied only when a drawable attribute is
        // present; checkable defaults to true.
        if (a.hasValue(zU2.o.Jx)) {
            setEndIconDrawable(a.getDrawable(zU2.o.Jx));
            if (a.hasValue(zU2.o.Ix)) {
                setEndIconContentDescription(a.getText(zU2.o.Ix));
            }
            setEndIconCheckable(a.getBoolean(zU2.o.Hx, true));
        }
        // Falls back to a dimension resource when the attribute is absent; a negative value makes
        // setEndIconSize throw.
        setEndIconSize(a.getDimensionPixelSize(zU2.o.Kx, getResources().getDimensionPixelSize(zU2.f.Ec)));
        if (a.hasValue(zU2.o.Lx)) {
            setEndIconScaleType(Y81.b(a.getInt(zU2.o.Lx, -1)));
        }
    }

    public boolean isEndIconChecked() {
        return endIconView.a();
    }

    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == VISIBLE;
    }

    /**
     * The stored flag hides the prefix in updateVisibility when true.
     */
    public void setErrorEnabled(boolean errorEnabled) {
        this.errorDisabled = errorEnabled;
        updateVisibility();
    }

    public void applyIconTint() {
        Y81.d(textInputLayout, endIconView, iconTintList);
    }

    public void setPrefixText(@Nullable CharSequence prefixText) {
        // TextUtils.isEmpty treats null and "" alike, so both store null and hide the prefix,
        // while the view still receives the value as passed.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after every measure so the prefix padding follows the TextView's current padding.
        updatePrefixPadding();
    }

    public void setPrefixTextAppearance(@UI3 int resId) {
        MQ3.D(prefixTextView, resId);
    }

    public void setPrefixTextColor(@NonNull ColorStateList prefixTextColor) {
        prefixTextView.setTextColor(prefixTextColor);
    }

    public void setEndIconCheckable(boolean endIconCheckable) {
        endIconView.setCheckable(endIconCheckable);
    }

    public void setEndIconContentDescription(@Nullable CharSequence contentDescription) {
        if (getEndIconContentDescription() != contentDescription) {
            endIconView.setContentDescription(contentDescription);
        }
    }

    public void setEndIconDrawable(@Nullable Drawable endIconDrawable) {
        endIconView.setImageDrawable(endIconDrawable);
        // A non-null drawable is tinted, shown and tinted again through applyIconTint; null hides
        // the icon and drops its listeners and description.
        if (endIconDrawable != null) {
            Y81.a(textInputLayout, endIconView, iconTintList, iconTintMode);
            setEndIconVisible(true);
            applyIconTint();
        } else {
            setEndIconVisible(false);
            setEndIconOnClickListener(null);
            setEndIconOnLongClickListener(null);
            setEndIconContentDescription(null);
        }
    }

    public void setEndIconSize(@KS2 int endIconSize) {
        if (endIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // iconSize starts at 0, so a first call with 0 skips the Y81.g call.
        if (endIconSize != iconSize) {
            iconSize = endIconSize;
            Y81.g(endIconView, endIconSize);
        }
    }

    public void setEndIconOnClickListener(@Nullable View.OnClickListener endIconOnClickListener) {
        // The stored long-click listener is passed along with the new click listener.
        Y81.h(endIconView, endIconOnClickListener, longClickListener);
    }

    public void setEndIconOnLongClickListener(
            @Nullable View.OnLongClickListener endIconOnLongClickListener) {
        longClickListener = endIconOnLongClickListener;
        Y81.i(endIconView, endIconOnLongClickListener);
    }

    public void setEndIconScaleType(@NonNull ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        Y81.j(endIconView, scaleType);
    }

    public void setEndIconTintList(@Nullable ColorStateList endIconTintList) {
        if (iconTintList != endIconTintList) {
            iconTintList = endIconTintList;
            Y81.a(textInputLayout, endIconView, endIconTintList, iconTintMode);
        }
    }

    public void setEndIconTintMode(@Nullable PorterDuff.Mode mode) {
        if (iconTintMode != mode) {
            iconTintMode = mode;
            Y81.a(textInputLayout, endIconView, iconTintList, mode);
        }
    }
}
