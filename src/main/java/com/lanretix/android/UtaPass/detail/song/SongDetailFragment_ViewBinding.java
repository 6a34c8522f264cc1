/*
 * Binds a song detail fragment to its layout. The constructor copies seventeen views from the
 * source view into the fragment's fields and attaches a debounced click listener to the edit
 * button that forwards to onClickEditFab. unbind reverses both steps by nulling the fields and
 * detaching the listener, and it may run only once per binding. The button view is kept in fabView
 * only so that unbind can reach it again.
 */
package com.lanretix.android.UtaPass.detail.song;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class SongDetailFragment_ViewBinding implements Unbinder
{
	/**
	 * Set in the constructor and nulled by unbind; null marks the binding as already cleared.
	 */
	private SongDetailFragment target;

	/**
	 * Held so unbind can remove the click listener, since no fragment field points at this view.
	 */
	private View fabView;

	@UiThread
	public SongDetailFragment_ViewBinding( final SongDetailFragment target, View source )
	{
		this.target = target;

		// Unlike the other lookups, rootLayout is fetched without a type check. Every lookup
		// throws if its id is missing from source, so each of these ids must exist in the layout.
		target.rootLayout = Utils.findRequiredView( source, R.id.detail_song_layout, "field 'rootLayout'" );
		target.toolbar = Utils.findRequiredViewAsType( source, R.id.detail_song_toolbar, "field 'toolbar'", Toolbar.class );
		target.songName = Utils.findRequiredViewAsType( source, R.id.detail_song_name, "field 'songName'", TextView.class );
		target.songNameKana = Utils.findRequiredViewAsType( source, R.id.detail_song_name_kana, "field 'songNameKana'", TextView.class );
		target.artistName = Utils.findRequiredViewAsType( source, R.id.detail_song_artist_name, "field 'artistName'", TextView.class );
		target.artistNameKana = Utils.findRequiredViewAsType( source, R.id.detail_song_artist_name_kana, "field 'artistNameKana'", TextView.class );
		target.albumName = Utils.findRequiredViewAsType( source, R.id.detail_song_album_name, "field 'albumName'", TextView.class );
		target.albumNameKana = Utils.findRequiredViewAsType( source, R.id.detail_song_album_name_kana, "field 'albumNameKana'", TextView.class );
		target.albumArtistName = Utils.findRequiredViewAsType( source, R.id.detail_song_album_artist_name, "field 'albumArtistName'", TextView.class );
		target.albumArtistNameKana = Utils.findRequiredViewAsType( source, R.id.detail_song_album_artist_name_kana, "field 'albumArtistNameKana'", TextView.class );
		target.trackNumber = Utils.findRequiredViewAsType( source, R.id.detail_song_track_number, "field 'trackNumber'", TextView.class );
		target.playbackTime = Utils.findRequiredViewAsType( source, R.id.detail_song_playback_time, "field 'playbackTime'", TextView.class );
		target.samplingRateLabel = Utils.findRequiredViewAsType( source, R.id.detail_song_label_sampling_rate, "field 'samplingRateLabel'", TextView.class );
		target.samplingRate = Utils.findRequiredViewAsType( source, R.id.detail_song_sampling_rate, "field 'samplingRate'", TextView.class );
		target.quantizationBitRateLabel = Utils.findRequiredViewAsType( source, R.id.detail_song_label_quantization_bit_rate, "field 'quantizationBitRateLabel'", TextView.class );
		target.quantizationBitRate = Utils.findRequiredViewAsType( source, R.id.detail_song_quantization_bit_rate, "field 'quantizationBitRate'", TextView.class );
		target.saveTo = Utils.findRequiredViewAsType( source, R.id.detail_song_save_to, "field 'saveTo'", TextView.class );

		View view;
		// The description names the method rather than a field, so a missing button id reports
		// onClickEditFab in the error.
		view = Utils.findRequiredView( source, R.id.detail_song_fab, "method 'onClickEditFab'" );
		fabView = view;

		// DebouncingOnClickListener drops rapid repeat taps, so a burst of clicks on the button
		// runs onClickEditFab once.
		view.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( View clickedView )
			{
				// This uses the final constructor parameter, not this.target, so it keeps reaching
				// the fragment; unbind removes the listener so no click arrives after that.
				target.onClickEditFab();
			}
		} );
	}

	@Override
	@CallSuper
	public void unbind()
	{
		SongDetailFragment target = this.target;

		// Without this guard a second call would reach fabView.setOnClickListener with fabView
		// already null and fail with a NullPointerException instead of this clearer message.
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
		target.playbackTime = null;
		target.samplingRateLabel = null;
		target.samplingRate = null;
		target.quantizationBitRateLabel = null;
		target.quantizationBitRate = null;
		target.saveTo = null;

		// Detaching the listener stops the button view from holding the anonymous listener and,
		// through it, the fragment.
		fabView.setOnClickListener( null );
		fabView = null;
	}
}
