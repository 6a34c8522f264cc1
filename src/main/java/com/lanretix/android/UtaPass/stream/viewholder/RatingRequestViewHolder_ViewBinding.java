/*
 * Assigns the rating card's layout, title and two buttons to RatingRequestViewHolder's fields, and
 * routes taps on the buttons to the holder's click methods through debouncing listeners. The
 * button views are also kept here, so unbind can still detach their listeners after the holder's
 * fields are cleared.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class RatingRequestViewHolder_ViewBinding implements Unbinder {
    private RatingRequestViewHolder target;

    private View negativeButtonView;
    private View positiveButtonView;

    @UiThread
    public RatingRequestViewHolder_ViewBinding(final RatingRequestViewHolder target, View source) {
        this.target = target;

        target.ratingItemLayout = Utils.findRequiredViewAsType(source, R.id.rating_item_layout, "field 'ratingItemLayout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.rating_item_title, "field 'title'", TextView.class);
        // Each button is looked up once and reused both for the typed field and for the click
        // listener, and the error text names the field and the method in case the id is missing.
        View view;
        view = Utils.findRequiredView(source, R.id.rating_item_negative_button, "field 'negativeButton' and method 'onClickNegationButton'");
        target.negativeButton = Utils.castView(view, R.id.rating_item_negative_button, "field 'negativeButton'", Button.class);
        negativeButtonView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, so a quick double tap is less likely to run both steps of the prompt at
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickNegationButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.rating_item_positive_button, "field 'positiveButton' and method 'onClickPositiveButton'");
        target.positiveButton = Utils.castView(view, R.id.rating_item_positive_button, "field 'positiveButton'", Button.class);
        positiveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickPositiveButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RatingRequestViewHolder target = this.target;
        // Calling unbind a second time throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratingItemLayout = null;
        target.title = null;
        target.negativeButton = null;
        target.positiveButton = null;

        // The listeners are removed through the views stored here, so afterwards neither button
        // keeps a reference to the holder.
        negativeButtonView.setOnClickListener(null);
        negativeButtonView = null;
        positiveButtonView.setOnClickListener(null);
        positiveButtonView = null;
    }
}
