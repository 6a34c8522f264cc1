/*
 * Binds LiveEventCardViewHolder's four views by id and wires two click targets: the card layout,
 * which is also the holder's layout field, calls onClickLayout, and the play image, also stored as
 * playButton, calls onClickPlay. The clicked views are kept separately so unbind can detach their
 * listeners after nulling the holder's fields. Only one unbind is allowed.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveEventCardViewHolder_ViewBinding
        implements Unbinder {

    private LiveEventCardViewHolder target;

    private View layoutClickView;

    private View playClickView;

    @UiThread
    public LiveEventCardViewHolder_ViewBinding(final LiveEventCardViewHolder target,
                                               View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the listener, and the description names both
        // uses so a missing id reports either.
        view = Utils.findRequiredView(source, R.id.item_live_event_layout, "field 'layout' and method 'onClickLayout'");
        // castView throws IllegalStateException unless the found view is a CardView, so the
        // holder's layout field always has that type.
        target.layout = Utils.castView(view, R.id.item_live_event_layout, "field 'layout'", CardView.class);
        layoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickLayout();
            }
        });

        target.onAirLayout = Utils.findRequiredViewAsType(source, R.id.item_live_event_on_air_layout, "field 'onAirLayout'", RelativeLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.item_live_event_image, "field 'imageView'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.item_live_event_play, "field 'playButton' and method 'onClickPlay'");
        target.playButton = Utils.castView(view, R.id.item_live_event_play, "field 'playButton'", ImageView.class);
        playClickView = view;
        // Debounced like the card listener, so a fast double tap requests playback once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPlay();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveEventCardViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeat call fails at the check above.
        this.target = null;

        target.layout = null;
        target.onAirLayout = null;
        target.imageView = null;
        target.playButton = null;

        layoutClickView.setOnClickListener(null);
        layoutClickView = null;
        playClickView.setOnClickListener(null);
        playClickView = null;
    }
}
