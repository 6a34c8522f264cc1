/*
 * Binds the toolbar, billing WebView, error message text and loading layout of UnsubscribeActivity
 * by id onto the activity's fields. The one-argument constructor searches the window's decor view,
 * and the two-argument form accepts any root view. No listeners are attached, so unbind only nulls
 * the four fields and rejects a second call.
 */
package com.lanretix.android.UtaPass.unsubscribe;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class UnsubscribeActivity_ViewBinding implements Unbinder {

	private UnsubscribeActivity target;

	@UiThread
	public UnsubscribeActivity_ViewBinding( UnsubscribeActivity target ) {
		// Each required lookup below fails unless the activity's content view already holds these
		// ids.
		this( target, target.getWindow().getDecorView() );
	}

	@UiThread
	public UnsubscribeActivity_ViewBinding( UnsubscribeActivity target, View source ) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType( source, R.id.billing_toolbar, "field 'toolbar'", Toolbar.class );

		target.billingPage = Utils.findRequiredViewAsType( source, R.id.billing_page, "field 'billingPage'", WebView.class );
		target.errorMsgText = Utils.findRequiredViewAsType( source, R.id.error_msg_text, "field 'errorMsgText'", TextView.class );
		target.loadingLayout = Utils.findRequiredViewAsType( source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class );
	}

	@Override
	@CallSuper
	public void unbind() {
		UnsubscribeActivity target = this.target;
		if (target == null) throw new IllegalStateException( "Bindings already cleared." );

		// Cleared before the fields, so calling unbind again throws instead of silently nulling
		// twice.
		this.target = null;

		target.toolbar = null;

		target.billingPage = null;
		target.errorMsgText = null;
		target.loadingLayout = null;
	}
}
