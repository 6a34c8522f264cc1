/*
 * Binds the song editing fragment to its layout by copying eleven views from the source view into
 * the fragment's fields: a root view, a toolbar and nine text inputs. unbind nulls the same fields
 * and may run only once. No click listeners are set, so unbind has nothing else to undo.
 */
package com.lanretix.android.UtaPass.detail.songedit;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SongEditDetailFragment_ViewBinding implements Unbinder
{
	/**
	 * Non-null from construction until unbind; null means the bindings were already cleared.
	 */
	private SongEditDetailFragment target;

	@UiThread
	public SongEditDetailFragment_ViewBinding( SongEditDetailFragment target, View source )
	{
		this.target = target;

		// Each lookup throws if its id is missing, and the typed ones also throw if the view is
		// not of the given class, so layout and fields must stay in step.
		target.rootLayout = Utils.findRequiredView( source, R.id.detail_song_edit_root_layout, "field 'rootLayout'" );
		target.toolbar = Utils.findRequiredViewAsType( source, R.id.detail_song_edit_toolbar, "field 'toolbar'", Toolbar.class );
		target.songName = Utils.findRequiredViewAsType( source, R.id.detail_song_edit_name, "field 'songName'", EditText.class );
		target.songNameKana = Utils.findRequiredViewAsType( source, R.id.detail_song_edit_name_kana, "field 'songNameKana'", EditText.class );
		target.artistName = Utils.findRequiredViewAsType( source, R.id.detail_song_edit_artist_name, "field 'artistName'", EditText.class );
		target.artistNameKana = Utils.findRequiredViewAsType( source, R.id.detail_song_edit_artist_name_kana, "field 'artistNameKana'", EditText.class );
		target.albumName = Utils.findRequiredViewAsType( source, R.id.detail_song_edit_album_name, "field 'albumName'", EditText.class );
		target.albumNameKana = Utils.findRequiredViewAsType( source, R.id.detail_song_edit_album_name_kana, "field 'albumNameKana'", EditText.class );
		target.albumArtistName = Utils.findRequiredViewAsType( source, R.id.detail_song_edit_album_artist_name, "field 'albumArtistName'", EditText.class );
		target.albumArtistNameKana = Utils.findRequiredViewAsType( source, R.id.detail_song_edit_album_artist_name_kana, "field 'albumArtistNameKana'", EditText.class );
		target.trackNumber = Utils.findRequiredViewAsType( source, R.id.detail_song_edit_track_number, "field 'trackNumber'", EditText.class );
	}

	@Override
	@CallSuper
	public void unbind()
	{
		SongEditDetailFragment target = this.target;
		// A second call would otherwise fail with a NullPointerException on the first field write,
		// because target is null; this exception names the cause instead.
		if( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}

		this.target = null;

		target.rootLayout = null;
		target.toolbar = null;
		target.songName = null;
		target.songNameKana = null;
		target.artistName = null;
		target.artistNameKana = null;
		target.albumName = null;
		target.albumNameKana = null;
		target.albumArtistName = null;
		target.albumArtistNameKana = null;
		target.trackNumber = null;
	}
}
