/*
 * Binds a DefaultItemViewHolder to its drawer item layout. The outer layout view is stored as the
 * holder's RelativeLayout and also serves as the debounced click source for onClickSection. The
 * icon, section title and subtitle are then looked up and stored. unbind nulls all four fields,
 * removes the listener from the remembered layout view, and may run only once.
 */
package com.lanretix.android.UtaPass.synapse.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class DefaultItemViewHolder_ViewBinding implements Unbinder {
	private DefaultItemViewHolder target;

	/**
	 * Same view object as target.layout, held here so unbind can still reach it after the holder's
	 * fields are cleared.
	 */
	private View defaultLayout;

	@UiThread
	public DefaultItemViewHolder_ViewBinding( final DefaultItemViewHolder target, View source ) {
		this.target = target;

		View view = Utils.findRequiredView( source, R.id.item_drawer_default_layout, "field 'layout' and method 'onClickSection'" );
		target.layout = Utils.castView( view, R.id.item_drawer_default_layout, "field 'layout'", RelativeLayout.class );
		defaultLayout = view;
		// The anonymous listener captures target, which is why unbind must detach it.
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickSection();
			}
		} );

		target.icon = Utils.findRequiredViewAsType( source, R.id.item_drawer_default_icon, "field 'icon'", ImageView.class );
		target.sectionTitle = Utils.findRequiredViewAsType( source, R.id.item_drawer_default_section_title, "field 'sectionTitle'", TextView.class );
		target.sectionSubTitle = Utils.findRequiredViewAsType( source, R.id.item_drawer_default_section_subtitle, "field 'sectionSubTitle'", TextView.class );
	}

	@Override
	public void unbind() {
		DefaultItemViewHolder target = this.target;
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		target.layout = null;
		target.icon = null;
		target.sectionTitle = null;
		target.sectionSubTitle = null;

		// This runs after target.layout is nulled, so the view must come from the field kept here.
		defaultLayout.setOnClickListener( null );
		this.defaultLayout = null;
	}
}
