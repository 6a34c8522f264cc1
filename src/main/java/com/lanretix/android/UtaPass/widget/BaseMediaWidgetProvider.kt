/*
 * Base home-screen media widget provider: it turns the player's current state into RemoteViews and
 * forwards widget button presses to the media player. onReceive injects dependencies, then lets
 * the framework dispatch, then resends any recognised button action as a media PendingIntent.
 * onUpdate keeps the manager and widget ids, then builds and pushes a full layout per id. Each
 * layout reads the track and status from MediaManager, starts album-cover loading, and picks a
 * ControlPanelTemplate by content mode and track type. It runs that panel's update steps in a
 * fixed order, and panels call back into this provider for play mode, tier, like state and partial
 * updates.
 */
package com.lanretix.android.UtaPass.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.lanretix.android.UtaPass.HomeActivity
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.UtaPassApplication
import com.lanretix.android.UtaPass.common.extension.asActivityPendingIntent
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveS
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.common.util.image.CustomWidgetImageTarget
import com.lanretix.android.UtaPass.common.util.image.setImageAsBitmap
import com.lanretix.android.UtaPass.data.common.util.TrackUtil
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.model.MediaContentMode
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.WidgetAction
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistLazyTrack
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeMusic
import com.lanretix.android.UtaPass.data.model.podcast.EpisodeSpoken
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeStreamSongUseCase
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.widget.control.ControlPanelTemplate
import com.lanretix.android.UtaPass.widget.control.EmptyControlPanel
import com.lanretix.android.UtaPass.widget.control.LocalAdControlPanel
import com.lanretix.android.UtaPass.widget.control.LocalControlPanel
import com.lanretix.android.UtaPass.widget.control.StreamAdControlPanel
import com.lanretix.android.UtaPass.widget.control.StreamControlPanel
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Provider

abstract class BaseMediaWidgetProvider : AppWidgetProvider() {

    @Inject
    lateinit var executor: UseCaseExecutor

    @Inject
    lateinit var checkLikeStreamSongUseCaseProvider: Provider<CheckLikeStreamSongUseCase>

    @Inject
    lateinit var playlistBehaviorUseCase: Provider<PlaylistBehaviorUseCase>

    @Inject
    lateinit var favoriteSongRepository: FavoriteSongRepository

    @Inject
    lateinit var likedTracksRepository: LikedTracksRepository

    @Inject
    lateinit var loginRepository: LoginRepository

    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract fun getPendingIntent(context: Context, widgetAction: WidgetAction): PendingIntent
    abstract fun setupTitle(remoteViews: RemoteViews, trackInfo: TrackInfo?, unknownTitle: String, unknownArtist: String, @ColorInt rgb: Int)
    open fun setupSubtitle(remoteViews: RemoteViews, trackInfo: TrackInfo?, unknownArtist: String, @ColorInt rgb: Int) {}

    override fun onReceive(context: Context, intent: Intent) {
        // Injection runs before super.onReceive because the superclass dispatches to
        // onUpdate/onEnabled/onDisabled, and createRemoteView reads the injected
        // playlistBehaviorUseCase; reversing the order would hit an uninitialised lateinit.
        AndroidInjection.inject(this, context)

        super.onReceive(context, intent)

        // Standard app-widget broadcasts fall through every branch below after super has handled
        // them; only the WidgetAction strings are resent, each ending the method early.
        val action: String? = intent.action

        KKDebug.i(TAG, "onReceive($action)")
        if (action == WidgetAction.Repeat.action) {
            WidgetAction.Repeat.createMediaPendingIntent(context).send()
            return
        } else if (action == WidgetAction.Shuffle.action) {
            WidgetAction.Shuffle.createMediaPendingIntent(context).send()
            return
        }else if (action == WidgetAction.PlayPause.action) {
            // Play/pause and prev/next log an analytics event before forwarding; the other actions
            // are forwarded silently.
            com.lanretix.android.UtaPass.util.growth.Analytics.getInstance()
                .trackEvent(com.lanretix.android.UtaPass.util.growth.Events.playPauseFromWidget())
            WidgetAction.PlayPause.createMediaPendingIntent(context).send()
            return
        }else if (action == WidgetAction.Prev.action) {
            com.lanretix.android.UtaPass.util.growth.Analytics.getInstance()
                .trackEvent(com.lanretix.android.UtaPass.util.growth.Events.playNextPrevFromWidget())
            WidgetAction.Prev.createMediaPendingIntent(context).send()
            return

        }else if (action == WidgetAction.Next.action) {
            com.lanretix.android.UtaPass.util.growth.Analytics.getInstance()
                .trackEvent(com.lanretix.android.UtaPass.util.growth.Events.playNextPrevFromWidget())
            WidgetAction.Next.createMediaPendingIntent(context).send()
            return
        }else if (action == WidgetAction.Like.action) {
            WidgetAction.Like.createMediaPendingIntent(context).send()
            return
        }else if (action == WidgetAction.Dislike.action) {
            WidgetAction.Dislike.createMediaPendingIntent(context).send()
            return
        }
    }

    /**
     * Written only by onUpdate on this instance; until then both stay null and updatePartialViews
     * does nothing.
     */
    private var mAppWidgetIds: IntArray? = null
    private var mAppWidgetManager: AppWidgetManager? = null

    /**
     * The stored flag makes the add-widget event fire only once until onDisabled clears it, even
     * if onEnabled runs again for the other widget size.
     */
    override fun onEnabled(context: Context) {
        val systemPreference = SystemPreference(context)
        if (systemPreference.wasWidgetEnabledGASent()) {
            return
        }

        systemPreference.setWidgetEnabledGASent()
        Analytics.getInstance().trackEvent(Events.addWidget())
        KKDebug.i(TAG, "widget is enabled")
    }

    override fun onDisabled(context: Context) {
        // Counts instances of both sizes, so removing the last 4x1 while one 4x2 remains gives 0 +
        // 1 = 1 and sends no removal event.
        if (getNumEnabledWidgets(context) == 0) {
            val systemPreference = SystemPreference(context)
            if (systemPreference.wasWidgetEnabledGASent()) {
                systemPreference.clearWidgetEnabledGASent()
                Analytics.getInstance().trackEvent(Events.removeWidget())
                KKDebug.i(TAG, "widget is removed")
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Saved so panels can later push partial updates to the same ids through
        // updatePartialViews.
        mAppWidgetIds = appWidgetIds
        mAppWidgetManager = appWidgetManager
        for (appWidgetId in appWidgetIds) {
            drawWidget(context, appWidgetId)
        }
    }

    /**
     * Applies remoteViews as a partial update to every id from the last onUpdate, so only the
     * changes set on remoteViews are merged into each widget's current layout.
     */
    fun updatePartialViews(remoteViews: RemoteViews) {
        mAppWidgetIds?.let { allWidgetId ->
            for (appWidgetId in allWidgetId) {
                mAppWidgetManager?.partiallyUpdateAppWidget(appWidgetId, remoteViews)
            }
        }
    }

    /**
     * The widget look different in some specific case (ex: ad, like)
     * This function help stage UI for the right widget layout
     */
    private fun createRemoteView(context: Context, appWidgetId: Int): RemoteViews {
        // The layout comes from the subclass, so the same panel logic drives each widget size.
        val layoutResId = getLayoutResId()
        val views = RemoteViews(context.packageName, layoutResId)

        val mediaManager = UtaPassApplication.getInstance().appComponent.mediaManager()
        val playlistTrack = mediaManager.getCurrentPlaylistTrack()
        // trackInfo is null when there is no current track or when a lazy track has not loaded
        // yet, which later selects the empty panel.
        val trackInfo = getTrackInfo(mediaManager.getCurrentPlaylistTrack())
        val playbackStatus = mediaManager.getPlaybackStatus()

        //prepare album cover before stage UI layout
        updateAlbumCover(context, playlistTrack, views, R.id.album_cover, appWidgetId)

        val contentMode = mediaManager.getContentMode()
        var panel: ControlPanelTemplate

        // Order matters: LOCAL_AD wins first, then podcast episodes also get the local-ad panel,
        // before STREAM_AD is checked. So in STREAM_AD mode with an EpisodeMusic track, the panel
        // is LocalAdControlPanel.
        if (MediaContentMode.LOCAL_AD == contentMode) {
            panel = LocalAdControlPanel(this)
        } else if (trackInfo is EpisodeMusic || trackInfo is EpisodeSpoken) {
            panel = LocalAdControlPanel(this)
        } else if (MediaContentMode.STREAM_AD == contentMode) {
            panel = StreamAdControlPanel(this)
        } else if (trackInfo is StreamAudio) {
            panel = StreamControlPanel(this)
        } else {
            panel = LocalControlPanel(this)
        }

        // In the invalid state the chosen panel is not dropped but passed into EmptyControlPanel
        // as its template.
        val emptyPlaceholderTemplate = if (isInvalidState(mediaManager, trackInfo)) {
            panel
        } else {
            null
        }

        if (emptyPlaceholderTemplate != null) {
            panel = EmptyControlPanel(emptyPlaceholderTemplate)
        }

        // Both init calls run before the update calls, so the update steps act on a layout that
        // has already been set up.
        panel.initControlPanel(context, views)
        panel.initOpenActions(context, views)

        panel.updateTitle(context, views, trackInfo)
        panel.updateSubtitle(context, views, trackInfo)
        panel.updateActions(context, views)
        panel.updatePlayPauseControl(views, playbackStatus)
        panel.updateNext(views, playlistBehaviorUseCase.get(), mediaManager.getPlaylist())
        panel.updatePrevious(views, playlistBehaviorUseCase.get(), mediaManager.getPlaylist())
        panel.updateRepeatMode(views)
        panel.updatePlayMode(views)
        panel.updateLikeMode(views, trackInfo)

       return views
    }

    /**
     * A full update replaces the whole layout. updateAlbumCover may already have pushed these same
     * views once, and image targets may push them again after loading.
     */
    private fun drawWidget(context: Context, appWidgetId: Int) {
        val remoteViews = createRemoteView(context, appWidgetId)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Read from the media manager on each access, not cached, so panels see the mode at the time
     * they draw.
     */
    val playMode: SeparatePlayMode
        get() = UtaPassApplication.getInstance().appComponent.mediaManager().getPlayMode()

    val repeatMode: SeparateRepeatMode
        get() = UtaPassApplication.getInstance().appComponent.mediaManager().getRepeatMode()

    /**
     * Decided from the current playlist's type alone, not from the track.
     */
    fun hasDislikeMode(): Boolean {
        val playlistType = UtaPassApplication.getInstance().appComponent.mediaManager().playlist.playlistType
        return TrackUtil.hasDislikeMode(playlistType)
    }

    fun isHighTier(): Boolean {
        return PackageType.HIGH_TIER == loginRepository.packageType
    }

    /**
     * Returns nothing; the like state reaches the callback asynchronously once the use case
     * succeeds.
     */
    fun isLike(trackInfo: TrackInfo, streamFavoriteResultCallback: StreamFavoriteResult) {
        isStreamAudioLiked(trackInfo.property.encryptedSongId, streamFavoriteResultCallback)
    }

    val isSkipEnable: Boolean
        get() = loginRepository.isSkipEnable()

    interface StreamFavoriteResult {
        fun isStreamSongFavorite(isFavorite: Boolean, isLiked: Boolean)
    }

    /**
     * Lists only the 4x1 and 4x2 provider classes; any other subclass would not be counted.
     */
    private fun getNumEnabledWidgets(context: Context): Int {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widget4x1Ids = appWidgetManager.getAppWidgetIds(ComponentName(context, UtaPassWidget4x1::class.java))
        val widget4x2Ids = appWidgetManager.getAppWidgetIds(ComponentName(context, UtaPassWidget4x2::class.java))
        return widget4x1Ids.size + widget4x2Ids.size
    }

    /**
     * A loaded lazy track or a plain track returns its track property, which can itself be null.
     */
    private fun getTrackInfo(playlistTrack: PlaylistTrack?): TrackInfo? {
        if (playlistTrack != null) {
            if (playlistTrack is PlaylistLazyTrack) {
                if (!playlistTrack.lazyTrack.isLoaded) {
                    return null
                }
            }
            return playlistTrack.track
        }
        return null
    }

    // A player status of 0 or a missing track shows the empty control panel
    private fun isInvalidState(mediaManager: MediaManager, trackInfo: TrackInfo?): Boolean {
        // Either condition alone is enough: an IDLE player with a valid track still counts as
        // invalid.
        return mediaManager.getPlayerStatus() == MediaManager.PlayerStatus.IDLE || trackInfo == null
    }

    /**
     * A fresh use case comes from the Provider on each call, so concurrent checks do not share
     * encryptedSongId.
     */
    private fun isStreamAudioLiked(encryptedSongId: String, streamFavoriteResult: StreamFavoriteResult) {
        executor.asyncExecute(
            checkLikeStreamSongUseCaseProvider.get().let {
            it.encryptedSongId = encryptedSongId
            it.setOnSuccessListener { values ->
                streamFavoriteResult.isStreamSongFavorite(values[0] as Boolean, values[1] as Boolean)
            }
            it
        }, TAG)
    }

    /**
     * Opens HomeActivity; on Android S and above a mutability flag is required for PendingIntent,
     * so FLAG_IMMUTABLE is passed there and 0 below.
     */
    internal fun buildTogglePendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, HomeActivity::class.java)
        return intent.asActivityPendingIntent(
            context,
            if (isAndroidVersionAboveS()) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                0
            }
        )
    }

    /**
     * Picks a cover source by track kind and pushes any immediate placeholder straight to this one
     * widget id. Loaded images go through the custom target, which knows the view, views and id.
     */
    private fun updateAlbumCover(context: Context, playlistTrack: PlaylistTrack?, views: RemoteViews, @IdRes targetImageViewId: Int, appWidgetId: Int) {

        val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
        val customTarget =
            object : CustomWidgetImageTarget(context.applicationContext, targetImageViewId, views, listOf(appWidgetId)) {
                // On a failed load, the default cover is set and this widget is updated at once;
                // returning true reports the failure as handled.
                override fun onLoadFailed(placeholder: Drawable?): Boolean {
                    val defaultAlbumCoverResId = R.drawable.ic_widget_default_album_cover
                    views.setImageViewResource(targetImageViewId, defaultAlbumCoverResId)
                    appWidgetManager.updateAppWidget(intArrayOf(appWidgetId), views)
                    return true
                }
            }

        // A missing or unloaded lazy track gets the not-loaded placeholder and an immediate
        // update.
        if (playlistTrack == null || playlistTrack is PlaylistLazyTrack && !playlistTrack.lazyTrack.isLoaded) {
            views.setImageViewResource(R.id.album_cover, R.drawable.ic_widget_notload_album_cover)
            appWidgetManager.updateAppWidget(intArrayOf(appWidgetId), views)
        } else {
            // A loaded entry with a null track returns here without setting any image.
            val trackInfo = playlistTrack.track ?: return
            val mediaManager = UtaPassApplication.getInstance().appComponent.mediaManager()
            if (mediaManager.getContentMode() == MediaContentMode.STREAM_AD
                || mediaManager.getContentMode() == MediaContentMode.LOCAL_AD
            ) {
                // In either ad mode the bundled ad image is decoded synchronously and set as a
                // bitmap, whatever the track is.
                val drawable = BitmapFactory.decodeResource(context.resources, R.drawable.img_smartpass_ad_lockscreen)
                views.setBitmap(targetImageViewId, "setImageBitmap", drawable)
            } else if (trackInfo is EpisodeMusic || trackInfo is StreamAudio) {
                // EpisodeMusic and StreamAudio build a MEDIUM stream cover URL from the album
                // cover; every remote load requests 100 by 100.
                customTarget.setImageAsBitmap(
                    context,
                    ImageUtil.getStreamAlbumCoverURL(trackInfo.album.cover, ImageUtil.StreamCoverSize.MEDIUM),
                    null,
                    100, 100
                )
            } else if (trackInfo is EpisodeSpoken) {
                // Spoken episodes use their own imageUrl instead of an album cover.
                customTarget.setImageAsBitmap(context, trackInfo.imageUrl, null, 100, 100)
            } else {
                customTarget.setImageAsBitmap(context, trackInfo.album.cover, null, 100, 100)
            }
        }
    }

    companion object {

        val TAG: String = "UtaPassWidget"

        /**
         * Sends one update broadcast per widget size, each carrying that size's current ids, so
         * each receiver's onUpdate redraws all of its widgets.
         */
        @JvmStatic
        @JvmOverloads
        fun updateWidgets(context: Context) {
            context.sendBroadcast(getWidgetIntent(context, UtaPassWidget4x1::class.java))
            context.sendBroadcast(getWidgetIntent(context, UtaPassWidget4x2::class.java))
        }

        private fun getWidgetIntent(context: Context, widgetClass: Class<*>): Intent {
            val intent = Intent(context, widgetClass).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            // The ids are looked up when the intent is built; with no widgets placed the array is
            // empty and onUpdate loops over nothing.
            val ids = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, widgetClass))
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            return intent
        }
    }
}
