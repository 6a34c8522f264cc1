/*
 * Media route button that installs CustomMediaRouteDialogFactory for its dialogs and lets the
 * remote indicator drawable be swapped by writing the parent's private field directly. The
 * constructor reads the externalRouteEnabledDrawable attribute and, when it is present, routes it
 * through setRemoteIndicatorDrawable.
 */
package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import com.lanretix.android.UtaPass.util.CustomMediaRouteDialogFactory;
import com.lanretix.android.UtaPass.R;

import java.lang.reflect.Field;

import androidx.mediarouter.app.MediaRouteButton;

public class CustomMediaRouteButton extends MediaRouteButton {
    public static final String LOG_TAG = "CustomMediaRouteButton";

    public CustomMediaRouteButton(Context context) {
        this(context, null);
    }

    public CustomMediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.mediaRouteButtonStyle);
    }

    public CustomMediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MediaRouteButton, defStyleAttr, 0);
        final Drawable indicator = array.getDrawable(R.styleable.MediaRouteButton_externalRouteEnabledDrawable);
        if (indicator != null) {
            setRemoteIndicatorDrawable(indicator);
        }
        setDialogFactory(new CustomMediaRouteDialogFactory());
        // Returns the TypedArray for reuse; it must not be read after this.
        array.recycle();
    }

    @Override
    public void setRemoteIndicatorDrawable(Drawable d) {
        try {
            // The parent keeps its indicator drawable in a private field, replaced here by reflection
            Field RemoteIndicatorDrawable =  MediaRouteButton.class.getDeclaredField("mRemoteIndicator");
            RemoteIndicatorDrawable.setAccessible(true);

            Drawable prev = (Drawable) RemoteIndicatorDrawable.get(this);

            // The old drawable's callback is cleared and its scheduled frames are cancelled, so it
            // can no longer invalidate or animate this view.
            if (prev != null) {
                prev.setCallback(null);
                unscheduleDrawable(prev);
            }

            RemoteIndicatorDrawable.set(this, d);

            // The new drawable gets this view as its callback and takes on the view's current
            // drawable state and visibility without restarting its animation.
            if (d != null) {
                d.setCallback(this);
                d.setState(getDrawableState());
                d.setVisible(getVisibility() == VISIBLE, false);
            }

        } catch (Exception e) {
            // If the field lookup fails, the error is only logged and the indicator stays as it
            // was.
            Log.e(LOG_TAG, "problem changing drawable:" + e.getMessage());
        }

        // This runs after a failure too, so drawable state is refreshed either way.
        refreshDrawableState();
    }
}
