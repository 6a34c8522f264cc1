/*
 * Binds a CategoriesListViewHolder to its item view by finding the root layout, title, 'more'
 * label and RecyclerView in the source view and storing them on the holder's fields. unbind nulls
 * the same four fields. Every lookup is required, so a missing id or a view of the wrong type
 * fails in the constructor rather than later.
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

public class CategoriesListViewHolder_ViewBinding implements Unbinder {

    private CategoriesListViewHolder target;

    @UiThread
    public CategoriesListViewHolder_ViewBinding(CategoriesListViewHolder target, View source) {
        this.target = target;

        target.listRootLayout = Utils.findRequiredViewAsType(source, R.id.item_list_root_layout, "field 'listRootLayout'", LinearLayout.class);
        target.listTitle = Utils.findRequiredViewAsType(source, R.id.item_list_title, "field 'listTitle'", TextView.class);
        target.listTitleMore = Utils.findRequiredViewAsType(source, R.id.item_list_title_more, "field 'listTitleMore'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_stream_list, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CategoriesListViewHolder target = this.target;
        // unbind may run only once per binding; a null target marks an earlier call.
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
