/*
 * Binds a ViewAllViewHolder to its layout. The view_all_title view serves both as the holder's
 * title TextView and as the debounced click source for clickItem. The divider image is looked up
 * on its own, and the divider's top margin is read in pixels. unbind clears these fields and the
 * listener, and may run only once.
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

public class ViewAllViewHolder_ViewBinding implements Unbinder {
	private ViewAllViewHolder target;

	private View viewAllTitle;

	@UiThread
	public ViewAllViewHolder_ViewBinding( final ViewAllViewHolder target, View source ) {
		this.target = target;

		// Looked up once as a plain View, so the same lookup feeds both the typed title field and
		// the click listener.
		View view = Utils.findRequiredView( source, R.id.view_all_title, "field 'title' and method 'clickItem'" );
		target.title = Utils.castView( view, R.id.view_all_title, "field 'title'", TextView.class );
		viewAllTitle = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickItem();
			}
		} );

		target.divider = Utils.findRequiredViewAsType( source, R.id.view_all_divider, "field 'divider'", ImageView.class );

		target.dividerTopMargin = source.getContext().getResources().getDimensionPixelSize( R.dimen.search_view_all_divider_top_margin );
	}

	@Override
	@CallSuper
	public void unbind() {
		ViewAllViewHolder target = this.target;
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		target.title = null;
		target.divider = null;

		// The listener captures target, so it is removed here as well as the fields.
		viewAllTitle.setOnClickListener( null );
		this.viewAllTitle = null;
	}
}
