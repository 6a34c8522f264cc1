/*
 * Connects a PromotionSongListViewHolder to its layout: four views go into holder fields, and the
 * title area forwards clicks to onClickTitle. The title area has no field on the holder, so this
 * object keeps it in order to detach the listener in unbind. unbind clears the fields and the
 * listener and throws IllegalStateException if it is called again.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class PromotionSongListViewHolder_ViewBinding implements Unbinder {
    private PromotionSongListViewHolder target;

    /**
     * The only place the title layout is held, since the holder has no field for it.
     */
    private View titleLayoutView;

    @UiThread
    public PromotionSongListViewHolder_ViewBinding(PromotionSongListViewHolder target, View source) {
        this.target = target;

        // Found as a plain View with no cast, so any view type at this id is accepted.
        target.rootLayout = Utils.findRequiredView(source, R.id.promotion_song_list_root_layout, "field 'rootLayout'");
        target.title = Utils.findRequiredViewAsType(source, R.id.promotion_song_list_title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.promotion_song_list_subtitle, "field 'subTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.promotion_song_listview, "field 'recyclerView'", RecyclerView.class);

        View view;
        // This lookup exists only for the click handler, and its result is not stored on the
        // holder.
        view = Utils.findRequiredView(source, R.id.promotion_song_list_title_layout, "method 'onClickTitle'");
        titleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTitle();
            }
        });
    }

    @Override
    public void unbind() {
        PromotionSongListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootLayout = null;
        target.title = null;
        target.subTitle = null;
        target.recyclerView = null;

        // Detaching the listener releases the captured holder reference held by the anonymous
        // class.
        titleLayoutView.setOnClickListener(null);
        titleLayoutView = null;
    }
}
