/*
 * Binds the single title TextView of a DefaultHeaderViewHolder, and unbind clears it again. A
 * second unbind throws because the first one nulls the target.
 */
package com.lanretix.android.UtaPass.synapse.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class DefaultHeaderViewHolder_ViewBinding implements Unbinder {
	private DefaultHeaderViewHolder target;
	
	@UiThread
	public DefaultHeaderViewHolder_ViewBinding( DefaultHeaderViewHolder target, View source ) {
		this.target = target;

		// Fails when binding if the layout has no view with this id or it is not a TextView.
		target.title = Utils.findRequiredViewAsType( source, R.id.item_drawer_default_title, "field 'title'", TextView.class );
	}

	@Override
	public void unbind() {
		DefaultHeaderViewHolder target = this.target;
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		target.title = null;
	}
}
