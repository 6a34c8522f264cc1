/*
 * Wraps the view_lyrics layout: a RelativeLayout root holding an error message, a progress bar, a
 * second text view, an SpLyricsView and an included no-lyrics layout. bind checks the children in
 * field order, reuses the root for lyricsLayout, and wraps the included view in its own
 * ViewNoLyricsBinding before calling the private constructor. A missing child ends bind with a
 * NullPointerException naming that child's id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

import jp.welmerex.sdk.SpLyricsView;

public final class ViewLyricsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView lyricsErrorMsg;

    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final RelativeLayout lyricsLayout;

    @NonNull
    public final ProgressBar lyricsLoading;

    @NonNull
    public final TextView lyricsShowOther;

    @NonNull
    public final SpLyricsView lyricsViewWelmerex;

    /**
     * Holds the binding returned by ViewNoLyricsBinding.bind for the included layout, not the
     * included View itself.
     */
    @NonNull
    public final ViewNoLyricsBinding viewNoLyricsLayout;

    private ViewLyricsBinding(@NonNull RelativeLayout rootView, @NonNull TextView lyricsErrorMsg,
            @NonNull RelativeLayout lyricsLayout, @NonNull ProgressBar lyricsLoading,
            @NonNull TextView lyricsShowOther, @NonNull SpLyricsView lyricsViewWelmerex,
            @NonNull ViewNoLyricsBinding viewNoLyricsLayout) {
        this.rootView = rootView;
        this.lyricsErrorMsg = lyricsErrorMsg;
        this.lyricsLayout = lyricsLayout;
        this.lyricsLoading = lyricsLoading;
        this.lyricsShowOther = lyricsShowOther;
        this.lyricsViewWelmerex = lyricsViewWelmerex;
        this.viewNoLyricsLayout = viewNoLyricsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLyricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLyricsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes parent.addView throw NullPointerException;
        // otherwise the parent only supplies layout parameters for the inflated root.
        View root = inflater.inflate(R.layout.view_lyrics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLyricsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.lyrics_error_msg;
            TextView lyricsErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (lyricsErrorMsg == null) {
                break missingId;
            }

            // Taken from the root without a lookup, this step leaves id at lyrics_error_msg, which
            // is harmless because no break can happen before id is reassigned.
            RelativeLayout lyricsLayout = (RelativeLayout) rootView;

            id = R.id.lyrics_loading;
            ProgressBar lyricsLoading = ViewBindings.findChildViewById(rootView, id);
            if (lyricsLoading == null) {
                break missingId;
            }

            id = R.id.lyrics_show_other;
            TextView lyricsShowOther = ViewBindings.findChildViewById(rootView, id);
            if (lyricsShowOther == null) {
                break missingId;
            }

            id = R.id.lyrics_view_welmerex;
            SpLyricsView lyricsViewWelmerex = ViewBindings.findChildViewById(rootView, id);
            if (lyricsViewWelmerex == null) {
                break missingId;
            }

            id = R.id.view_no_lyrics_layout;
            // Found as a plain View because the field type is the nested binding; the view is
            // passed to ViewNoLyricsBinding.bind only once it is known to exist.
            View viewNoLyricsLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewNoLyricsLayout == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates from this method unchanged, since
            // nothing here catches it.
            ViewNoLyricsBinding binding_viewNoLyricsLayout = ViewNoLyricsBinding.bind(viewNoLyricsLayout);

            return new ViewLyricsBinding((RelativeLayout) rootView, lyricsErrorMsg, lyricsLayout,
                    lyricsLoading, lyricsShowOther, lyricsViewWelmerex, binding_viewNoLyricsLayout);
        }
        // For example, a layout with lyrics_loading removed fails after lyrics_error_msg was
        // found, so id still holds lyrics_loading and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
