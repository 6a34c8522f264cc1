/*
 * Binds a SynapseItemViewHolder to its drawer entry. The icon image, app name, unread count and
 * notification text views are looked up by id and stored on the holder. The surrounding layout is
 * wired only as a debounced click source for onClickApp and is not exposed as a field. unbind
 * clears the four fields and the listener, and throws on a second call.
 */
package com.lanretix.android.UtaPass.synapse.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class SynapseItemViewHolder_ViewBinding implements Unbinder {
	private SynapseItemViewHolder target;

	/**
	 * Held only so unbind can reach the layout that carries the click listener.
	 */
	private View synapseLayout;

	@UiThread
	public SynapseItemViewHolder_ViewBinding( final SynapseItemViewHolder target, View source ) {
		this.target = target;

		target.imageView = Utils.findRequiredViewAsType( source, R.id.item_drawer_synapse_icon, "field 'imageView'", ImageView.class );
		target.appName = Utils.findRequiredViewAsType( source, R.id.item_drawer_synapse_app_name, "field 'appName'", TextView.class );
		target.unreadCount = Utils.findRequiredViewAsType( source, R.id.item_drawer_synapse_app_unread, "field 'unreadCount'", TextView.class );
		target.notification = Utils.findRequiredViewAsType( source, R.id.item_drawer_synapse_app_notification, "field 'notification'", TextView.class );
		View view = Utils.findRequiredView( source, R.id.item_drawer_synapse_layout, "method 'onClickApp'" );
		this.synapseLayout = view;
		// Debounced, so a burst of taps delivered together does not fire onClickApp repeatedly.
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickApp();
			}
		} );
	}

	@Override
	public void unbind() {
		SynapseItemViewHolder target = this.target;
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		target.imageView = null;
		target.appName = null;
		target.unreadCount = null;
		target.notification = null;

		// Removing the listener drops its reference to the cleared target.
		this.synapseLayout.setOnClickListener( null );
		this.synapseLayout = null;
	}
}
