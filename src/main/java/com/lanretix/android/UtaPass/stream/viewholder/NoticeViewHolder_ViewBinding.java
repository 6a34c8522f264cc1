/*
 * Connects a NoticeViewHolder to its layout. Two text views are simply looked up. Two more views
 * are stored in fields and get click listeners that call onClickReadMore and onClickClose on the
 * holder. Those clickable views are also kept in this object, so unbind can detach their listeners
 * after clearing the holder's fields. A second unbind throws IllegalStateException.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class NoticeViewHolder_ViewBinding implements Unbinder {
    private NoticeViewHolder target;

    /**
     * Kept apart from target.readMore and target.closeBtn so unbind can still reach the views
     * after nulling the holder's fields.
     */
    private View readMoreView;
    private View closeBtnView;

    @UiThread
    public NoticeViewHolder_ViewBinding(NoticeViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'content'", TextView.class);

        View view;
        // The lookup and the cast are separate steps so one view object can serve as both the
        // typed field and the listener host.
        view = Utils.findRequiredView(source, R.id.notice_read_more, "field 'readMore' and method 'onClickReadMore'");
        target.readMore = Utils.castView(view, R.id.notice_read_more, "field 'readMore'", TextView.class);
        readMoreView = view;
        // DebouncingOnClickListener filters out rapid repeated taps. The anonymous class captures
        // target, so the view holds a reference to the holder until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickReadMore();
            }
        });

        view = Utils.findRequiredView(source, R.id.notice_close_btn, "field 'closeBtn' and method 'onClickClose'");
        target.closeBtn = Utils.castView(view, R.id.notice_close_btn, "field 'closeBtn'", ImageView.class);
        closeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a repeated unbind fails at the check above instead of
        // clearing views twice.
        this.target = null;

        target.title = null;
        target.content = null;
        target.readMore = null;
        target.closeBtn = null;

        // Removing the listeners releases the references the anonymous classes hold to the holder.
        readMoreView.setOnClickListener(null);
        readMoreView = null;
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
    }
}
