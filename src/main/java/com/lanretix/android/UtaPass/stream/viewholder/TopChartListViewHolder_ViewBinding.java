/*
 * Binds a TopChartListViewHolder to its item layout: the constructor looks up the root layout,
 * title and list views by id, stores them on the holder, sends debounced clicks on the info title
 * view to onClickTitle, and reads the list padding in pixels. unbind may run only once after
 * construction; it nulls the holder's view fields and detaches the click listener.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class TopChartListViewHolder_ViewBinding implements Unbinder {
	private TopChartListViewHolder target;

	/**
	 * Kept only so unbind can remove the listener, which holds a reference to the target.
	 */
	private View itemListInfoTitleView;

	@UiThread
	public TopChartListViewHolder_ViewBinding( final TopChartListViewHolder target, View source) {
		this.target = target;

		target.listRootLayout = Utils.findRequiredViewAsType( source, R.id.item_list_root_layout,
				"field 'listRootLayout'", LinearLayout.class );
		target.listTitle = Utils.findRequiredViewAsType( source, R.id.item_list_title,
				"field 'listTitle'", TextView.class );
		target.recyclerView = Utils.findRequiredViewAsType( source, R.id.item_stream_list,
				"field 'recyclerView'", RecyclerView.class );
		// The info title view is never stored on the holder; it serves only as the click source.
		View view = Utils.findRequiredView( source, R.id.item_list_info_title_view, "method 'onClickTitle'" );
		itemListInfoTitleView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickTitle();
			}
		} );
		// getDimensionPixelSize turns the dimension into whole pixels for the current display
		// density when binding runs.
		target.listLayoutPadding = source.getContext().getResources().getDimensionPixelSize( R.dimen.list_layout_padding );
	}

	@Override
	@CallSuper
	public void unbind() {
		TopChartListViewHolder target = this.target;
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		// Nulled before the fields are cleared, so a repeated unbind fails at the null check
		// above.
		this.target = null;

		target.listRootLayout = null;
		target.listTitle = null;
		target.recyclerView = null;

		itemListInfoTitleView.setOnClickListener( null );
		this.itemListInfoTitleView = null;
	}
}
