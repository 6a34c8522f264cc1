/*
 * Wraps a sign-in button in a FrameLayout and rebuilds the inner view whenever size or color
 * scheme changes. The constructors read both values from styled attributes, then setStyle stores
 * them and recreateButton swaps the child, falling back to a FallbackButton when ButtonFactory
 * throws RemoteCreatorException. The wrapper is the child's click listener and forwards clicks to
 * clickListener with itself as the source.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.dynamic.RemoteCreator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SignInButtonView extends FrameLayout implements View.OnClickListener {
	
    public static final int SIZE_STANDARD = 0;
    public static final int SIZE_WIDE = 1;
    public static final int SIZE_ICON = 2;
    public static final int COLOR_LIGHT = 0;
    public static final int COLOR_DARK = 1;
    public static final int COLOR_AUTO = 2;

    /**
     * Current child view; recreateButton replaces it on every style change, so outside references
     * to it go stale.
     */
    public View button;

    /**
     * Receives this wrapper as the clicked view, never the inner button.
     */
    @Nullable
    public View.OnClickListener clickListener;

    public int buttonSize;
    public int colorScheme;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonSize {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ColorScheme {
    }

    public SignInButtonView(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public SignInButtonView(@NonNull Context context, @Nullable AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public SignInButtonView(@NonNull Context context, @Nullable AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        clickListener = null;
        TypedArray typedarray = context.getTheme().obtainStyledAttributes(attributeset,
                gU2.f.e, 0, 0);
        try {
            // Size 0 (SIZE_STANDARD) and scheme 2 (COLOR_AUTO) apply when the attribute set gives
            // no value.
            buttonSize = typedarray.getInt(gU2.f.f,
                    0);
            colorScheme = typedarray.getInt(gU2.f.g,
                    2);
        } finally {
            // Recycled in finally so the array is released even if a read throws.
            typedarray.recycle();
        }
        // Builds the first child, so button is non-null after construction, which setEnabled
        // relies on.
        setStyle(buttonSize, colorScheme);
    }

    public final void recreateButton(Context context) {
        if (button != null) {
            // Removing the old child first keeps exactly one button in the frame.
            removeView(button);
        }
        try {
            button = ButtonFactory.createButton(context, buttonSize, colorScheme);
        } catch (RemoteCreator.RemoteCreatorException e) {
            Log.w("SignInButton", "Sign in button not found, using placeholder instead");
            int k = buttonSize;
            int i = colorScheme;
            
            FallbackButton placeholderbutton = new FallbackButton(context, null);
            placeholderbutton.configure(context.getResources(), k, i);
            button = placeholderbutton;
        }
        addView(button);
        // Copies the frame's enabled state onto each new child, since a fresh view does not
        // inherit it.
        button.setEnabled(isEnabled());
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View view) {
        // The identity check ignores clicks from any view other than the current child.
        if (clickListener != null && view == button) {
            clickListener.onClick(this);
        }
    }

    public void setColorScheme(int i) {
        setStyle(buttonSize, i);
    }

    @Override
    public void setEnabled(boolean flag) {
        super.setEnabled(flag);
        button.setEnabled(flag);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onclicklistener) {
        // The listener is stored rather than passed to the frame itself, so clicks reach it only
        // through onClick.
        clickListener = onclicklistener;
        if (button != null) {
            button.setOnClickListener(this);
        }
    }

    @Deprecated
    public void setScopes(@NonNull Scope[] ascope) {
        setStyle(buttonSize, colorScheme);
    }

    public void setSize(int i) {
        setStyle(i, colorScheme);
    }

    /**
     * Rebuilds the button on every call, even when both values are unchanged; the values are not
     * range-checked at runtime.
     */
    public void setStyle(@ButtonSize int i, @ColorScheme int j) {
        buttonSize = i;
        colorScheme = j;
        recreateButton(getContext());
    }

    @Deprecated
    @Pc1(replacement = "this.setStyle(buttonSize, colorScheme)")
    public void setStyleWithScopes(int i, int j, @NonNull Scope[] ascope) {
        setStyle(i, j);
    }
}
