/*
 * Plays one YouTube video, whose id comes from the launching intent, in a landscape fullscreen
 * player and closes the screen once the user leaves fullscreen. onCreate inflates the layout,
 * reads the id and calls initUI, which starts player initialization with the API key string. The
 * success callback then styles the player, attaches the three listener objects and loads the
 * video. The youtubePlayer field lets the fullscreen listener pause and release the player when
 * fullscreen ends. The state-change and playback listeners only log.
 */
package com.lanretix.android.UtaPass.live.detail

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayer.ErrorReason
import com.google.android.youtube.player.YouTubePlayer.OnFullscreenListener
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener
import com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
import com.google.android.youtube.player.YouTubePlayer.PlayerStateChangeListener
import com.google.android.youtube.player.YouTubePlayer.PlayerStyle
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.databinding.ActivityPreivewVideoBinding
import com.lanretix.android.UtaPass.view.SystemBarHelper

class LivePreviewVideoActivity : YouTubeBaseActivity() {
	/**
	 * Set from the intent in onCreate before initUI runs, so it is assigned before any
	 * initialization callback reads it in setYouTubePlayer.
	 */
	private lateinit var videoId: String
	private lateinit var binding: ActivityPreivewVideoBinding
	/**
	 * Null until initialization succeeds; the fullscreen listener uses safe calls, so it does
	 * nothing to the player before then.
	 */
	private var youtubePlayer: YouTubePlayer? = null

	/**
	 * Passed to initialize in initUI. A failure is only logged, and youtubePlayer stays null.
	 */
	private val onInitializedListener = object : OnInitializedListener {
		@SuppressLint("LogMemberDetection")
		override fun onInitializationSuccess(
			provider: YouTubePlayer.Provider,
			youtubePlayer: YouTubePlayer,
			wasRestored: Boolean
		) {
			KKDebug.i(YOUTUBE_PLAYER_TAG, "onInitializationSuccess: $wasRestored")
			// A restored player keeps its video, so only its listeners and youtubePlayer are set again.
			if (!wasRestored) {
				setYouTubePlayer(youtubePlayer)
			} else {
				setListeners(youtubePlayer)
				this@LivePreviewVideoActivity.youtubePlayer = youtubePlayer
			}
		}

		@SuppressLint("LogMemberDetection")
		override fun onInitializationFailure(
			provider: YouTubePlayer.Provider,
			result: YouTubeInitializationResult
		) {
			KKDebug.e(YOUTUBE_PLAYER_TAG, "onInitializationFailure: $result")
		}
	}

	private val playerStateChangeListener = object : PlayerStateChangeListener {
		@SuppressLint("LogMemberDetection")
		override fun onLoading() {
			KKDebug.i(YOUTUBE_PLAYER_TAG, "onLoading")
		}

		@SuppressLint("LogMemberDetection")
		override fun onLoaded(videoId: String) {
			KKDebug.i(YOUTUBE_PLAYER_TAG, "onLoaded: $videoId")
		}

		@SuppressLint("LogMemberDetection")
		override fun onAdStarted() {
			KKDebug.i(YOUTUBE_PLAYER_TAG, "onAdStarted")
		}

		@SuppressLint("LogMemberDetection")
		override fun onVideoStarted() {
			KKDebug.i(YOUTUBE_PLAYER_TAG, "onVideoStarted")
		}

		@SuppressLint("LogMemberDetection")
		override fun onVideoEnded() {
			KKDebug.i(YOUTUBE_PLAYER_TAG, "onVideoEnded")
		}

		@SuppressLint("LogMemberDetection")
		override fun onError(errorReason: ErrorReason) {
			KKDebug.e(YOUTUBE_PLAYER_TAG, "onError: $errorReason")
		}
	}

	private val playbackEventListener = object : PlaybackEventListener {
		@SuppressLint("LogMemberDetection")
		override fun onPlaying() {
			KKDebug.i(YOUTUBE_PLAYER_TAG, "onPlaying")
		}

		@SuppressLint("LogMemberDetection")
		override fun onPaused() {
			KKDebug.i(YOUTUBE_PLAYER_TAG, "onPaused")
		}

		@SuppressLint("LogMemberDetection")
		override fun onStopped() {
			KKDebug.i(YOUTUBE_PLAYER_TAG, "onStopped")
		}

		@SuppressLint("LogMemberDetection")
		override fun onBuffering(isBuffering: Boolean) {
			KKDebug.i(YOUTUBE_PLAYER_TAG, "onBuffering: $isBuffering")
		}

		@SuppressLint("LogMemberDetection")
		override fun onSeekTo(position: Int) {
			KKDebug.i(YOUTUBE_PLAYER_TAG, "onSeekTo: $position")
		}

	}

	/**
	 * Entering fullscreen is ignored. Only the switch back to not-fullscreen pauses, releases and
	 * finishes, so leaving fullscreen always ends this screen.
	 */
	private val onFullscreenListener = OnFullscreenListener { isFullscreen ->
		if (!isFullscreen) {
			youtubePlayer?.pause()
			youtubePlayer?.release()
			finish()
		}
	}

	private fun initUI() {
		SystemBarHelper.setStatusBarColor(this, R.color.black_alpha_eighty)
		// Needs binding to be inflated already; the outcome arrives later through
		// onInitializedListener.
		binding.livePreviewYoutubePlayerView.initialize(
			getString(R.string.google_api_key),
			onInitializedListener
		)
	}

	/**
	 * Used only for a fresh player. Fullscreen is set and listeners are attached before loadVideo,
	 * so the loading events reach the logging listeners. The field is stored last.
	 */
	private fun setYouTubePlayer(youtubePlayer: YouTubePlayer) {
		youtubePlayer.setPlayerStyle(PlayerStyle.DEFAULT)
		youtubePlayer.setFullscreen(true)
		setListeners(youtubePlayer)
		youtubePlayer.loadVideo(videoId)
		this.youtubePlayer = youtubePlayer
	}

	/**
	 * Shared by the fresh and the restored paths, so a restored player gets the same three
	 * listeners.
	 */
	private fun setListeners(youtubePlayer: YouTubePlayer) {
		youtubePlayer.setOnFullscreenListener(onFullscreenListener)
		youtubePlayer.setPlaybackEventListener(playbackEventListener)
		youtubePlayer.setPlayerStateChangeListener(playerStateChangeListener)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityPreivewVideoBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// Locks the activity to landscape, turned either way by the sensor, to match the
		// fullscreen player.
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
		// A missing extra becomes an empty string instead of null, so the lateinit property is
		// always assigned here.
		videoId = intent.getStringExtra(ARGUMENT_VIDEO_ID).orEmpty()
		initUI()
	}

	companion object {
		/**
		 * Log tag taken from the player class's simple name.
		 */
		private val YOUTUBE_PLAYER_TAG = YouTubePlayer::class.java.simpleName
		/**
		 * Intent extra key that callers must use to pass the video id read in onCreate.
		 */
		const val ARGUMENT_VIDEO_ID = "video_id"
	}
}
