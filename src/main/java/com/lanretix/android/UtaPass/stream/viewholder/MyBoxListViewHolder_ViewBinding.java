/*
 * Binds a MyBoxListViewHolder to its item view. It finds the root layout, title, 'more' label and
 * RecyclerView as required views, and resolves list_layout_padding to whole pixels for the
 * holder's listLayoutPadding. unbind nulls the four view fields one time and throws if called
 * again.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class MyBoxListViewHolder_ViewBinding implements Unbinder {

    private MyBoxListViewHolder target;

    @UiThread
    public MyBoxListViewHolder_ViewBinding(MyBoxListViewHolder target, View source) {
        this.target = target;

        target.listRootLayout = Utils.findRequiredViewAsType(source, R.id.item_list_root_layout, "field 'listRootLayout'", LinearLayout.class);
        target.listTitle = Utils.findRequiredViewAsType(source, R.id.item_list_title, "field 'listTitle'", TextView.class);
        target.listTitleMore = Utils.findRequiredViewAsType(source, R.id.item_list_title_more, "field 'listTitleMore'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_stream_list, "field 'recyclerView'", RecyclerView.class);

        // The dimension is read through the source view's context and returned as a whole pixel
        // size by getDimensionPixelSize.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.listLayoutPadding = res.getDimensionPixelSize(R.dimen.list_layout_padding);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyBoxListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // listLayoutPadding is a plain int, so it is left as it was.
        target.listRootLayout = null;
        target.listTitle = null;
        target.listTitleMore = null;
        target.recyclerView = null;
    }
}
