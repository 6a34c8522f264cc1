/*
 * Binds the views of a radio list row into RadioListViewHolder's fields and reads one padding
 * dimension, then drops the view references when unbound. The constructor runs on the UI thread
 * with the inflated row as source, and unbind may be called only once.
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

public class RadioListViewHolder_ViewBinding implements Unbinder {
    private RadioListViewHolder target;

    @UiThread
    public RadioListViewHolder_ViewBinding(RadioListViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, and the quoted text names the field in that error.
        target.listRootLayout = Utils.findRequiredViewAsType(source, R.id.item_list_root_layout, "field 'listRootLayout'", LinearLayout.class);
        target.listTitle = Utils.findRequiredViewAsType(source, R.id.item_list_title, "field 'listTitle'", TextView.class);
        target.listTitleMore = Utils.findRequiredViewAsType(source, R.id.item_list_title_more, "field 'listTitleMore'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_stream_list, "field 'recyclerView'", RecyclerView.class);
        // The dimension is converted to whole pixels for the current display, and unbind leaves
        // this int field untouched since it holds no view.
        target.listLayoutPadding = source.getContext().getResources().getDimensionPixelSize(R.dimen.list_layout_padding);
    }

    @Override
    @CallSuper
    public void unbind() {
        RadioListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listRootLayout = null;
        target.listTitle = null;
        target.listTitleMore = null;
        target.recyclerView = null;
    }
}
