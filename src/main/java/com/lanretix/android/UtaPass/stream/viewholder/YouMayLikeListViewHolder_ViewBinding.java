/*
 * Binds a YouMayLikeListViewHolder to its item layout. It looks up the root layout, title, "more"
 * label and list views by id, stores them on the holder, and reads the list padding in pixels. No
 * click listeners are attached, so unbind only has to null the four view fields, and a second
 * unbind throws.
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

public class YouMayLikeListViewHolder_ViewBinding implements Unbinder {
	private YouMayLikeListViewHolder target;

	@UiThread
	public YouMayLikeListViewHolder_ViewBinding( YouMayLikeListViewHolder target, View source ) {
		this.target = target;

		target.listRootLayout = Utils.findRequiredViewAsType( source, R.id.item_list_root_layout,
				"field 'listRootLayout'", LinearLayout.class );
		target.listTitle = Utils.findRequiredViewAsType( source, R.id.item_list_title,
				"field 'listTitle'", TextView.class );
		target.listTitleMore = Utils.findRequiredViewAsType( source, R.id.item_list_title_more,
				"field 'listTitleMore'", TextView.class );
		target.recyclerView = Utils.findRequiredViewAsType( source, R.id.item_stream_list,
				"field 'recyclerView'", RecyclerView.class );

		// The padding is a plain int copied when binding runs, so unbind leaves it unchanged.
		target.listLayoutPadding = source.getContext().getResources().getDimensionPixelSize( R.dimen.list_layout_padding );
	}

	@Override
	@CallSuper
	public void unbind() {
		YouMayLikeListViewHolder target = this.target;
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		// Cleared first, so a repeated call hits the null check above.
		this.target = null;

		target.listRootLayout = null;
		target.listTitle = null;
		target.listTitleMore = null;
		target.recyclerView = null;
	}
}
