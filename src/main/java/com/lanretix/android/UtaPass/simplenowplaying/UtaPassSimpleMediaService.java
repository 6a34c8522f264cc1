/*
 * Runs a media browser service that exposes one SimplePlayer through a media session. onCreate
 * builds the player with the injected audio focus manager and links player callbacks back to the
 * session. Session transport commands go to the player, and the player's prepared and state-change
 * callbacks publish metadata and playback state. mediaUri is state shared by these paths:
 * onPlayFromUri sets it, onStop clears it, and updateMetadata reads it.
 */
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
import androidx.media.MediaBrowserServiceCompat;
import dagger.android.AndroidInjection;
import androidx.media.session.MediaButtonReceiver;
import com.lanretix.android.UtaPass.data.common.media.audiofocus.AudioFocusManager;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class UtaPassSimpleMediaService extends MediaBrowserServiceCompat {

	public static final String TAG = UtaPassSimpleMediaService.class.getSimpleName();

	@Inject
	public AudioFocusManager audioFocusManager;

	public SimplePlayer player;
	public MediaSessionCompat mediaSession;
	public String mediaUri = null;

	@Override
	public void onCreate() {
		super.onCreate();

		// Injection fills audioFocusManager, so it must run before the player is built, or the
		// player would receive null.
		AndroidInjection.inject(this);

		player = new SimplePlayer(this, audioFocusManager);
		player.setPlayerCallback(playerListener);

		// The component name routes media button events to MediaButtonReceiver.
		mediaSession = new MediaSessionCompat(this, TAG, new ComponentName(getPackageName(), MediaButtonReceiver.class.getName()), null);
		// Publishing the token lets connected browser clients reach this session.
		setSessionToken(mediaSession.getSessionToken());
		mediaSession.setCallback(new MediaSessionCallback());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (player != null) {
			player.release();
		}

		if (mediaSession != null) {
			mediaSession.release();
		}

		player = null;
		mediaSession = null;

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Passes media button intents to the session callback; START_STICKY asks the system to
		// recreate the service if it is killed.
		MediaButtonReceiver.handleIntent(mediaSession, intent);
		return START_STICKY;
	}

	// Only this app itself may browse the service.
	@Override
	@Nullable
	public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
		if (TextUtils.equals(clientPackageName, getPackageName())) {
			return new BrowserRoot(TAG, null);
		}
		return null;
	}

	@Override
	public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
		// No browsable items are offered, so any client gets a null list.
		result.sendResult(null);
	}

	public final void updateMetadata() {
		MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();

		// This runs from onPrepared, so the duration is known; the URI is whatever onPlayFromUri
		// last stored, or null after a stop.
		builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration()).putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaUri);
		mediaSession.setMetadata(builder.build());
	}

	public final void updatePlaybackState(int state) {

		PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
		// The position is read only once the player is prepared, and is otherwise reported as
		// unknown; the speed is fixed at 1.
		builder.setState(state, player != null && player.isPrepared() ? player.getCurrentPosition() : PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1);

		mediaSession.setPlaybackState(builder.build());

		// The session is activated on its first state update, so controllers can see it.
		if(!mediaSession.isActive())
			mediaSession.setActive(true);
	}

	public final SimplePlayer.SimplePlayerCallback playerListener = new SimplePlayer.SimplePlayerCallback() {
		@Override
		public void onPrepared() {
			updateMetadata();
		}

		@Override
		public void onPlaybackStateChanged(int state) {
			updatePlaybackState(state);
		}
	};

	public class MediaSessionCallback extends MediaSessionCompat.Callback {
		// Stop: forget the current URI and stop the player.
		@Override
		public void onStop() {
			mediaUri = null;
			player.stop();
		}

		// Pause.
		@Override
		public void onPause() {
			player.pause();
		}

		// Play.
		@Override
		public void onPlay() {
			player.play();
		}

		// Play the given URI.
		@Override
		public void onPlayFromUri(Uri uri, Bundle extras) {
			if (uri != null) {
				// The URI is rebuilt from its scheme and scheme-specific part, so
				// "file:/m/a.mp3#x" becomes "file:/m/a.mp3" and the fragment is dropped.
				mediaUri = String.format("%s:%s", uri.getScheme(), uri.getSchemeSpecificPart());
				player.startPlay(uri);
			}
		}

		// Seek to the given position.
		@Override
		public void onSeekTo(long pos) {
			player.seekTo(pos);
		}
	}
}
