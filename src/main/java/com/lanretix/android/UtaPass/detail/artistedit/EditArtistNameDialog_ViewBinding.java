/*
 * Looks up the dialog's two text inputs in an inflated view and stores them on the dialog, then
 * nulls them on unbind so the dialog stops holding those views.
 */
package com.lanretix.android.UtaPass.detail.artistedit;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class EditArtistNameDialog_ViewBinding implements Unbinder
{
	private EditArtistNameDialog target;

	@UiThread
	public EditArtistNameDialog_ViewBinding( EditArtistNameDialog target, View source )
	{
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view is not an EditText, so a
		// layout mismatch fails at bind time.
		target.editArtistName = Utils.findRequiredViewAsType( source, R.id.edit_artist_name, "field 'editArtistName'", EditText.class );
		target.editArtistNameYomigana = Utils.findRequiredViewAsType( source, R.id.edit_artist_name_yomigana, "field 'editArtistNameYomigana'", EditText.class );
	}

	@Override
	@CallSuper
	public void unbind()
	{
		EditArtistNameDialog target = this.target;

		// The first unbind nulls target, so a second call lands here.
		if( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}

		this.target = null;

		target.editArtistName = null;
		target.editArtistNameYomigana = null;
	}
}
