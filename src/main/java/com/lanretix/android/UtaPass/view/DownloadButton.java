/*
 * Compound view that inflates its download layout into itself on construction and keeps the
 * binding for later state changes. Callers move it between states with the set*View methods, fill
 * in the label with setDefaultValue and fill the bar with setDownloadProgress. unbind drops the
 * binding; after that, every method that touches it throws NullPointerException and getBinding
 * returns null.
 */
package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import unnamed.BindableView;
import com.lanretix.android.UtaPass.databinding.ViewDownloadButtonBinding;
import androidx.annotation.Nullable;

/**
 * Download control that has one visibility per state. Each set*View method makes exactly one of
 * its five child views VISIBLE (0) and the rest GONE (8).
 */
public class DownloadButton extends LinearLayout implements BindableView {
    public ViewDownloadButtonBinding binding;

    public DownloadButton(Context context) {
        super(context);
        initView();
    }

    public DownloadButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DownloadButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void unbind() {
        this.binding = null;
    }

    /**
     * Hides only the play layout and makes no other child visible, unlike the set*View methods.
     */
    public void hidePlayLayout() {
        this.binding.viewDownloadPlayLayout.setVisibility(8);
    }

    public void hideRefundView() {
        this.binding.viewDownloadRefundText.setVisibility(8);
    }

    @Override
    public void initView() {
        // Passing this with attachToParent true adds the inflated layout as a child of this
        // LinearLayout.
        this.binding = ViewDownloadButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void refreshView() {
    }

    /**
     * Only updates the bar's value; setDownloadingSongView is what makes it visible.
     */
    public void setDownloadProgress(int progress) {
        this.binding.viewDownloadingSongProgress.setProgress(progress);
    }

    public void setDefaultValue(String title, boolean showArrow, int bgColor) {
        this.binding.viewDownloadText.setText(title);
        // showArrow true makes the overflow arrow VISIBLE and false makes it GONE; the label's own
        // visibility is not touched. bgColor is a packed color value applied to the whole button,
        // not a resource id.
        this.binding.viewDownloadOverflow.setVisibility(showArrow ? 0 : 8);
        setBackgroundColor(bgColor);
    }

    /**
     * Album downloads show only the album indicator, with no progress bar.
     */
    public void setDownloadingAlbumView() {
        this.binding.viewDownloadPlayLayout.setVisibility(8);
        this.binding.viewDownloadText.setVisibility(8);
        this.binding.viewDownloadRefundText.setVisibility(8);
        this.binding.viewDownloadingAlbum.setVisibility(0);
        this.binding.viewDownloadingSongProgress.setVisibility(8);
    }

    /**
     * Only the refund text is shown. hideRefundView hides it again without picking another state.
     */
    public void setRefundView() {
        this.binding.viewDownloadPlayLayout.setVisibility(8);
        this.binding.viewDownloadText.setVisibility(8);
        this.binding.viewDownloadRefundText.setVisibility(0);
        this.binding.viewDownloadingAlbum.setVisibility(8);
        this.binding.viewDownloadingSongProgress.setVisibility(8);
    }

    public ViewDownloadButtonBinding getBinding() {
        return this.binding;
    }

    /**
     * A finished download shows only the play layout.
     */
    public void setDownloadedView() {
        this.binding.viewDownloadPlayLayout.setVisibility(0);
        this.binding.viewDownloadText.setVisibility(8);
        this.binding.viewDownloadRefundText.setVisibility(8);
        this.binding.viewDownloadingAlbum.setVisibility(8);
        this.binding.viewDownloadingSongProgress.setVisibility(8);
    }

    /**
     * Shows only the label text. setDefaultValue supplies its title, arrow and background.
     */
    public void setUnDownloadView() {
        this.binding.viewDownloadPlayLayout.setVisibility(8);
        this.binding.viewDownloadText.setVisibility(0);
        this.binding.viewDownloadRefundText.setVisibility(8);
        this.binding.viewDownloadingAlbum.setVisibility(8);
        this.binding.viewDownloadingSongProgress.setVisibility(8);
    }

    public void setDownloadingSongView() {
        this.binding.viewDownloadPlayLayout.setVisibility(8);
        this.binding.viewDownloadText.setVisibility(8);
        this.binding.viewDownloadRefundText.setVisibility(8);
        this.binding.viewDownloadingAlbum.setVisibility(8);
        this.binding.viewDownloadingSongProgress.setVisibility(0);
    }
}
