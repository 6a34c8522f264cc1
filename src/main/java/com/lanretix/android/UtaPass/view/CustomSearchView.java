/*
 * Search view that can take over the host activity's back button. While the soft keyboard is
 * showing, back is consumed and reported through HideKeyboardCallback; otherwise it is passed on
 * to the rest of the dispatcher. observeBackPress registers the callback against a lifecycle
 * owner, and clearBackPress withdraws it.
 */
package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

import com.lanretix.android.UtaPass.R;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class CustomSearchView extends SearchView {
    public interface HideKeyboardCallback {
        void onHideKeyboard();
    }

    public CustomSearchView.HideKeyboardCallback hideKeyboardCallback;
    public OnBackPressedCallback backPressCallback;

    public CustomSearchView(Context context) {
        this(context, null);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.searchViewStyle);
    }

    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void observeBackPress(ComponentActivity host, LifecycleOwner lifecycleOwner) {
        // Drops any earlier callback first, so calling this again does not stack several handlers.
        clearBackPress();

        backPressCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Insets are null while the view is not attached, which sends the press down the
                // pass-through branch.
                WindowInsetsCompat insetsCompat = ViewCompat.getRootWindowInsets(CustomSearchView.this);

                // While the keyboard is shown, back only hides it
                if (insetsCompat != null && insetsCompat.isVisible(WindowInsetsCompat.Type.ime())) {
                    // The press is consumed in this branch even when no HideKeyboardCallback is
                    // set.
                    if(hideKeyboardCallback != null) {
                        hideKeyboardCallback.onHideKeyboard();
                    }
                } else {
                    // Disabling itself before re-dispatching keeps this callback from catching the
                    // same press again. It is re-enabled for the next press.
                    setEnabled(false);
                    host.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        };

        // Registering against lifecycleOwner lets the dispatcher drop the callback when that owner
        // is destroyed.
        host.getOnBackPressedDispatcher().addCallback(lifecycleOwner, backPressCallback);
    }

    public void clearBackPress() {
        if(backPressCallback != null) {
            backPressCallback.setEnabled(false);
            backPressCallback.remove();
        }
    }

    public void setHideKeyboardCallback(CustomSearchView.HideKeyboardCallback callback) {
        this.hideKeyboardCallback = callback;
    }

}
