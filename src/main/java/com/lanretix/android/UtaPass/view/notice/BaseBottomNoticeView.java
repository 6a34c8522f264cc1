/*
 * Base for notice banners that are added straight to an activity's window decor view and pinned to
 * the bottom, just above a given anchor view. A subclass passes a layout to the constructor, which
 * inflates it through onCreateView. show attaches the notice and calls refresh first, and remove
 * detaches it. isAddedView guards both, so repeated show or remove calls do nothing.
 */
package com.lanretix.android.UtaPass.view.notice;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.lanretix.android.UtaPass.base.BaseCustomView;

public abstract class BaseBottomNoticeView extends RelativeLayout implements BaseCustomView {
    @LayoutRes
    private int layoutResId = -1;
    private ViewGroup topWindowDecorView = null;
    protected boolean isAddedView = false;

    public BaseBottomNoticeView(Context context, @LayoutRes int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
        onCreateView();
    }

    public BaseBottomNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreateView();
    }

    public BaseBottomNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreateView();
    }

    public BaseBottomNoticeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        onCreateView();
    }

    public boolean isAddedView() {
        return isAddedView;
    }

    /**
     * Every constructor calls this before a subclass's field initializers run, so a subclass field
     * assigned here must not also have an initializer, or that initializer will reset it.
     */
    @CallSuper
    @Override
    public void onCreateView() {
        inflate(getContext(), layoutResId, this);
    }

    @Override
    public void onDestroyView() {

    }

    public void remove() {
        if (isAddedView && topWindowDecorView != null) {
            isAddedView = false;
            topWindowDecorView.removeView(this);
        }
    }

    public void show(Activity activity, @IdRes int noticeAnchorViewId) {
        topWindowDecorView = (ViewGroup) activity.getWindow().getDecorView();

        if (isAddedView) {
            return;
        }
        isAddedView = true;
        refresh();

        // Place the notice at the bottom, just above the anchor view
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);

        View anchor = activity.findViewById(noticeAnchorViewId);
        // This is the decor height minus the anchor's bottom: a decor height of 2000 and an anchor
        // bottom of 1850 give a margin of 150. Both views need to be laid out already, or the
        // values read 0.
        params.bottomMargin = topWindowDecorView.getHeight() - anchor.getBottom();

        topWindowDecorView.addView(this, params);
    }
}
