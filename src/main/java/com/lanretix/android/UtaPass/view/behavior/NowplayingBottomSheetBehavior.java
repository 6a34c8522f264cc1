package com.lanretix.android.UtaPass.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Written for the missing view.behavior.NowplayingBottomSheetBehavior: the bottom sheet behaviour
 * of the now playing panel (container_nowplaying in activity_main, declared there with
 * app:layout_behavior). MainActivity and NowPlayingFragment drive it with the standard
 * BottomSheetBehavior states and callbacks.
 *
 * @param <V> the panel view
 */
public class NowplayingBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public NowplayingBottomSheetBehavior() {
        super();
    }

    public NowplayingBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behaviour of the given panel.
     *
     * @throws IllegalArgumentException when the view is no CoordinatorLayout child with this
     *                                  behaviour
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> NowplayingBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof NowplayingBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with NowplayingBottomSheetBehavior");
        }
        return (NowplayingBottomSheetBehavior<V>) behavior;
    }
}
