/*
 * Connects a LiveEventListViewHolder to its inflated layout. The constructor finds four required
 * views and one pixel dimension and writes them into the holder's public fields. unbind sets those
 * view fields back to null. A binding can be cleared only once: target is nulled first, so a
 * second unbind throws IllegalStateException.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class LiveEventListViewHolder_ViewBinding implements Unbinder {
    private LiveEventListViewHolder target;

    @UiThread
    public LiveEventListViewHolder_ViewBinding(LiveEventListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has the wrong type; the quoted text names the field in that message.
        target.listRootLayout = Utils.findRequiredViewAsType(source, R.id.item_list_root_layout, "field 'listRootLayout'", LinearLayout.class);
        target.listTitle = Utils.findRequiredViewAsType(source, R.id.item_list_title, "field 'listTitle'", TextView.class);
        target.listTitleMore = Utils.findRequiredViewAsType(source, R.id.item_list_title_more, "field 'listTitleMore'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_stream_list, "field 'recyclerView'", RecyclerView.class);

        // R.dimen
        target.listLayoutPadding = source.getContext().getResources().getDimensionPixelSize(R.dimen.list_layout_padding);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveEventListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.listRootLayout = null;
        target.listTitle = null;
        target.listTitleMore = null;
        target.recyclerView = null;
    }
}
