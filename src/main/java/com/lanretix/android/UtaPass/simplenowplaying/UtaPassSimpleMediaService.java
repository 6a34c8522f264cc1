package com.lanretix.android.UtaPass.simplenowplaying;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;
import unnamed.MQ1;
import dagger.android.AndroidInjection;
import androidx.media.session.MediaButtonReceiver;
import unnamed.Zp;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class UtaPassSimpleMediaService extends MQ1 {

	public static final String TAG = UtaPassSimpleMediaService.class.getSimpleName();

	@Inject
	public Zp nowPlayingConfig;

	public SimpleMediaPlayer player;
	public MediaSessionCompat mediaSession;
	public String mediaUri = null;

	@Override
	public void onCreate() {
		super.onCreate();

		AndroidInjection.inject(this);

		player = new SimpleMediaPlayer(this, nowPlayingConfig);
		player.setListener(playerListener);

		mediaSession = new MediaSessionCompat(this, TAG, new ComponentName(getPackageName(), MediaButtonReceiver.class.getName()), null);
		y(mediaSession.i());
		mediaSession.p(new MediaSessionCallback());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (player != null) {
			player.release();
		}

		if (mediaSession != null) {
			mediaSession.l();
		}

		player = null;
		mediaSession = null;

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		MediaButtonReceiver.handleIntent(mediaSession, intent);
		// With START_STICKY the system may restart the service after killing it and pass a null
		// intent here.
		return START_STICKY;
	}

	// Only this app itself may browse the service.
	@Override
	@Nullable
	public MQ1.e m(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
		if (TextUtils.equals(clientPackageName, getPackageName())) {
			return new MQ1.e(TAG, null);
		}
		return null;
	}

	@Override
	public void n(@NonNull String parentId, @NonNull m<List<MediaBrowserCompat.MediaItem>> result) {
		result.j(null);
	}

	public final void updateMetadata() {
		MediaMetadataCompat.b builder = new MediaMetadataCompat.b();

		// mediaUri is null after a stop, so metadata sent then carries no URI.
		builder.c(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration()).e(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaUri);
		mediaSession.v(builder.a());
	}

	public final void updatePlaybackState(int state) {

		PlaybackStateCompat.e builder = new PlaybackStateCompat.e();
		// Position is reported only once the player is prepared, otherwise
		// PLAYBACK_POSITION_UNKNOWN; speed is always 1.
		builder.j(state, player != null && player.isPrepared() ? player.getCurrentPosition() : PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1);

		mediaSession.w(builder.c());

		if(!mediaSession.k())
			mediaSession.o(true);
	}

	/**
	 * Field initializers run at construction, so this listener already exists when onCreate passes
	 * it to the player.
	 */
	public final SimpleMediaPlayer.Listener playerListener = new SimpleMediaPlayer.Listener() {
		@Override
		public void onMetadataChanged() {
			updateMetadata();
		}

		@Override
		public void onPlaybackStateChanged(int state) {
			updatePlaybackState(state);
		}
	};

	public class MediaSessionCallback extends MediaSessionCompat.b {
		// Stop: forget the current URI and stop the player.
		@Override
		public void D() {
			mediaUri = null;
			player.stop();
		}

		// Pause.
		@Override
		public void h() {
			player.pause();
		}

		// Play.
		@Override
		public void i() {
			player.play();
		}

		// Play the given URI.
		@Override
		public void l(Uri uri, Bundle extras) {
			// A null URI is ignored, so the previous mediaUri and playback stay as they were.
			if (uri != null) {
				mediaUri = String.format("%s:%s", uri.getScheme(), uri.getSchemeSpecificPart());
				player.playFromUri(uri);
			}
		}

		// Seek to the given position.
		@Override
		public void t(long pos) {
			player.seekTo(pos);
		}
	}
}
