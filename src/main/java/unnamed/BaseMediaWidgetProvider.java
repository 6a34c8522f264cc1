/*
 * Drives the home-screen player widgets. Platform widget broadcasts arrive in onReceive, which
 * injects the player, login and playlist dependencies before letting the base class dispatch
 * onUpdate, onEnabled or onDisabled. onUpdate rebuilds each widget's RemoteViews from the player's
 * current track, transport command and playlist, picking a view binder by playlist kind and
 * wrapping it in a placeholder when nothing playable is loaded. Widget button actions are turned
 * into NotificationAction pending intents, some with a tracking event. A SystemPreference flag
 * makes the add and remove tracking events fire once across both widget sizes.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x1;
import com.lanretix.android.UtaPass.widget.UtaPassWidget4x2;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dagger.android.AndroidInjection;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.common.extension.ListUtils;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;

@SourceDebugExtension("SMAP\nBaseMediaWidgetProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseMediaWidgetProvider.kt\ncom/kddi/android/UtaPass/widget/BaseMediaWidgetProvider\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,296:1\n13493#2,2:297\n1#3:299\n*S KotlinDebug\n*F\n+ 1 BaseMediaWidgetProvider.kt\ncom/kddi/android/UtaPass/widget/BaseMediaWidgetProvider\n*L\n259#1:297,2\n*E\n")
public abstract class BaseMediaWidgetProvider extends AppWidgetProvider {
    /**
     * Log tag for every debug message this provider writes.
     */
    @NonNull
    public static final String TAG = "UtaPassWidget";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Builds an explicit update broadcast for one provider class. Its "appWidgetIds" extra
         * carries every widget id the manager currently has for that class, which is the extra
         * AppWidgetProvider reads before calling onUpdate. When no widget of that class is placed,
         * the array is empty.
         */
        public final Intent createUpdateIntent(Context context, Class<?> widgetClass) {
            Intent intent = new Intent(context, widgetClass).setAction("android.appwidget.action.APPWIDGET_UPDATE");
            Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClass));
            Intrinsics.checkNotNullExpressionValue(appWidgetIds, "getAppWidgetIds(...)");
            intent.putExtra("appWidgetIds", appWidgetIds);
            return intent;
        }

        /**
         * Asks both widget sizes to redraw by sending one update broadcast per provider class;
         * each provider then rebuilds from the player's current state.
         */
        @JvmStatic
        public final void refreshWidgets(@NonNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.sendBroadcast(createUpdateIntent(context, UtaPassWidget4x1.class));
            context.sendBroadcast(createUpdateIntent(context, UtaPassWidget4x2.class));
        }
    }

    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * Injected in onReceive before any widget work; the getters below throw if these are read
     * before injection has run.
     */
    @Inject
    public LoginRepository loginRepository;
    @Inject
    public AppExecutor executor;
    @Inject
    public Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;
    @Inject
    public MiddlePlayer middlePlayer;
    /**
     * Set only by onUpdate, together with appWidgetIds. Both stay null until then, which makes
     * updatePartially send nothing.
     */
    @Nullable
    public AppWidgetManager appWidgetManager;
    @Nullable
    public int[] appWidgetIds;

    /**
     * Subclass hook for the pending intent behind one control action.
     */
    @NonNull
    public abstract PendingIntent createActionIntent(@NonNull Context context, @NonNull NotificationAction action);

    /**
     * Pending intent that opens HomeActivity; on Android S and above it passes a non-zero flag,
     * below that no flags.
     */
    @NonNull
    public final PendingIntent createHomePendingIntent(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, HomeActivity.class);
        int flags = BuildVersionKt.isAndroidVersionAboveS() ? 67108864 : 0;
        return IntentUtilsKt.createActivityPendingIntent(intent, context, flags);
    }

    /**
     * Builds a full view tree for one widget id. The album cover is requested first, then a binder
     * is chosen: a stop command always gets the default binder; otherwise the first match among
     * local, stream, channel and podcast playlists wins, else the default. The binder steps then
     * run in a fixed order, all writing into the same RemoteViews that the caller pushes.
     */
    public final RemoteViews buildRemoteViews(Context context, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        PlaylistTrack currentTrack = getMiddlePlayer().getCurrentTrack();
        TrackInfo trackInfo = resolveTrack(currentTrack);
        PlayerStatus.PlayModeValue playModeValue = getMiddlePlayer().getTransportCommand();
        Playlist playlist = getMiddlePlayer().getPlaylist();
        loadAlbumCover(context, currentTrack, remoteViews, R.id.album_cover, appWidgetId);
        WidgetViewBinder widgetBuilder;
        if (playModeValue instanceof PlayerStatus.PlayModeValue.StopCommand) {
            widgetBuilder = new DefaultWidgetViewBinder(this);
        } else if (ListUtils.isLocal(playlist)) {
            widgetBuilder = new LocalWidgetViewBinder(this);
        } else if (ListUtils.isStream(playlist)) {
            widgetBuilder = new StreamWidgetViewBinder(this);
        } else if (ListUtils.isChannel(playlist)) {
            widgetBuilder = new ChannelWidgetViewBinder(this);
        } else if (ListUtils.isPodcast(playlist)) {
            widgetBuilder = new PodcastWidgetViewBinder(this);
        } else {
            widgetBuilder = new DefaultWidgetViewBinder(this);
        }
        // Stopped playback or a missing track wraps the chosen binder rather than replacing it.
        // For example, a stream playlist whose current song item is not playable yields a null
        // TrackInfo, so StreamWidgetViewBinder is wrapped in PlaceholderWidgetViewBinder.
        if (shouldShowPlaceholder(playModeValue, trackInfo)) {
            widgetBuilder = new PlaceholderWidgetViewBinder(widgetBuilder);
        }
        widgetBuilder.attachControlLayout(context, remoteViews);
        widgetBuilder.bindClickIntents(context, remoteViews);
        widgetBuilder.bindTitleAndArtist(context, remoteViews, trackInfo);
        widgetBuilder.bindTitle(context, remoteViews, trackInfo);
        widgetBuilder.onCreateViews(context, remoteViews);
        widgetBuilder.updatePlayPauseButton(remoteViews, playModeValue);
        // Shuffle and repeat show as on only for a logged-in user; the && short-circuit means the
        // playlist behavior use case is not fetched at all when logged out.
        widgetBuilder.onShuffleChanged(remoteViews, isLoggedIn() && getPlaylistBehavior().isShuffleEnabled(playlist));
        widgetBuilder.onRepeatChanged(remoteViews, isLoggedIn() && getPlaylistBehavior().isRepeatEnabled(playlist));
        widgetBuilder.resetState(remoteViews);
        widgetBuilder.onRefresh(remoteViews);
        widgetBuilder.onUpdateSong(remoteViews, trackInfo);
        return remoteViews;
    }

    /**
     * Full update: replaces whatever the widget showed with freshly built views.
     */
    public final void updateWidget(Context context, int appWidgetId) {
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, buildRemoteViews(context, appWidgetId));
    }

    @JvmStatic
    public static final void refreshWidgets(@NonNull Context context) {
        Companion.refreshWidgets(context);
    }

    /**
     * Like the other injected-field getters, this throws UninitializedPropertyAccessException when
     * injection has not run; the return after the throw is never reached.
     */
    @NonNull
    public final AppExecutor getExecutor() {
        AppExecutor executor = this.executor;
        if (executor != null) {
            return executor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("executor");
        return null;
    }

    @NonNull
    public final LoginRepository getLoginRepository() {
        LoginRepository loginRepository = this.loginRepository;
        if (loginRepository != null) {
            return loginRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginRepository");
        return null;
    }

    @NonNull
    public final MiddlePlayer getMiddlePlayer() {
        MiddlePlayer middlePlayer = this.middlePlayer;
        if (middlePlayer != null) {
            return middlePlayer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("middlePlayer");
        return null;
    }

    /**
     * Counts placed widgets of both sizes together, so onDisabled can tell whether the last widget
     * of either kind is gone.
     */
    public final int countWidgets(Context context) {
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        return instance.getAppWidgetIds(new ComponentName(context, UtaPassWidget4x1.class)).length
                + instance.getAppWidgetIds(new ComponentName(context, UtaPassWidget4x2.class)).length;
    }

    @NonNull
    public final PlayMode getPlayerState() {
        return getMiddlePlayer().getPlaybackParameters();
    }

    /**
     * Asks the provider for a use case on each call and fails fast if it yields null.
     */
    public final PlaylistBehaviorUseCase getPlaylistBehavior() {
        Object obj = getPlaylistBehaviorUseCaseProvider().get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (PlaylistBehaviorUseCase) obj;
    }

    @NonNull
    public final Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider() {
        Provider<PlaylistBehaviorUseCase> provider = this.playlistBehaviorUseCaseProvider;
        if (provider != null) {
            return provider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistBehaviorUseCaseProvider");
        return null;
    }

    @NonNull
    public final PlayerFlow getPlaybackSettings() {
        return getMiddlePlayer().getQueue();
    }

    /**
     * Returns null when there is no track, and also for a song item whose status is not playable.
     * Otherwise it returns the track's own TrackInfo, which can itself be null. A null result is
     * what shouldShowPlaceholder treats as nothing to show.
     */
    public final TrackInfo resolveTrack(PlaylistTrack trackInfo) {
        if (trackInfo != null) {
            if (trackInfo instanceof PlaylistSongItem && !((PlaylistSongItem) trackInfo).getStatus().isPlayable()) {
                return null;
            }
            return trackInfo.getTrackInfo();
        }
        return null;
    }

    /**
     * False when the player has no playlist; otherwise the playlist's playing flag as judged by
     * BoolUtils.isTrue.
     */
    public final boolean isPlayingState() {
        Playlist playlist = getMiddlePlayer().getPlaylist();
        return playlist != null && BoolUtils.isTrue(playlist.playing);
    }

    /**
     * The platform calls this when the last widget of this provider class is removed, but the
     * other size may still be placed. So the removal event is tracked only when the combined count
     * is zero and the flag from onEnabled is set. Clearing the flag lets a later onEnabled track
     * an add again. For example, removing the last 4x1 while one 4x2 remains gives a count of 1,
     * and nothing is tracked.
     */
    @Override
    public void onDisabled(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (countWidgets(context) == 0) {
            SystemPreference systemPreference = new SystemPreference(context);
            if (systemPreference.isWidgetEnabledSent()) {
                systemPreference.clearWidgetEnabledSent();
                TrackerRegistry instance = TrackerRegistry.Companion.getInstance();
                TrackingEvent event = AmplitudeEventFactory.removeWidget();
                Intrinsics.checkNotNullExpressionValue(event, "removeWidget(...)");
                instance.trackEvent(event);
                KKDebug.d(TAG, "widget is removed");
            }
        }
    }

    /**
     * Runs when the first widget of this class is placed; the shared flag stops a second add event
     * when the other size is enabled later.
     */
    @Override
    public void onEnabled(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SystemPreference systemPreference = new SystemPreference(context);
        if (systemPreference.isWidgetEnabledSent()) {
            return;
        }
        systemPreference.markWidgetEnabledSent();
        TrackerRegistry instance = TrackerRegistry.Companion.getInstance();
        TrackingEvent event = AmplitudeEventFactory.addWidget();
        Intrinsics.checkNotNullExpressionValue(event, "addWidget(...)");
        instance.trackEvent(event);
        KKDebug.d(TAG, "widget is enabled");
    }

    /**
     * Injection must come before super.onReceive, because the base class dispatches the standard
     * widget broadcasts to onUpdate, onEnabled and onDisabled, which read the injected fields.
     * After that, the action is compared with each NotificationAction's action in turn. The first
     * match sends that action's pending intent and returns, so an unknown or null action does
     * nothing further.
     */
    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            AndroidInjection.inject(this, context);
            super.onReceive(context, intent);
            String action = intent.getAction();
            KKDebug.d(TAG, "onReceive(" + action + ")");
            NotificationAction repeat = NotificationAction.Repeat;
            if (Intrinsics.areEqual(action, repeat.getAction())) {
                repeat.createPendingIntent(context).send();
                return;
            }
            NotificationAction shuffle = NotificationAction.Shuffle;
            if (Intrinsics.areEqual(action, shuffle.getAction())) {
                shuffle.createPendingIntent(context).send();
                return;
            }
            NotificationAction playPause = NotificationAction.PlayPause;
            // Play/pause and both skip directions record a tracking event before sending; previous
            // and next share the same event.
            if (Intrinsics.areEqual(action, playPause.getAction())) {
                TrackerRegistry instance = TrackerRegistry.Companion.getInstance();
                TrackingEvent event = AmplitudeEventFactory.playPauseFromWidget();
                Intrinsics.checkNotNullExpressionValue(event, "playPauseFromWidget(...)");
                instance.trackEvent(event);
                playPause.createPendingIntent(context).send();
                return;
            }
            NotificationAction prev = NotificationAction.Prev;
            if (Intrinsics.areEqual(action, prev.getAction())) {
                TrackerRegistry instance = TrackerRegistry.Companion.getInstance();
                TrackingEvent event = AmplitudeEventFactory.playNextPrevFromWidget();
                Intrinsics.checkNotNullExpressionValue(event, "playNextPrevFromWidget(...)");
                instance.trackEvent(event);
                prev.createPendingIntent(context).send();
                return;
            }
            NotificationAction next = NotificationAction.Next;
            if (Intrinsics.areEqual(action, next.getAction())) {
                TrackerRegistry instance = TrackerRegistry.Companion.getInstance();
                TrackingEvent event = AmplitudeEventFactory.playNextPrevFromWidget();
                Intrinsics.checkNotNullExpressionValue(event, "playNextPrevFromWidget(...)");
                instance.trackEvent(event);
                next.createPendingIntent(context).send();
                return;
            }
            NotificationAction like = NotificationAction.Like;
            if (Intrinsics.areEqual(action, like.getAction())) {
                like.createPendingIntent(context).send();
                return;
            }
            NotificationAction dislike = NotificationAction.Dislike;
            if (Intrinsics.areEqual(action, dislike.getAction())) {
                dislike.createPendingIntent(context).send();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Remembers the manager and ids for later updatePartially calls, then fully rebuilds each
     * listed widget.
     */
    @Override
    public void onUpdate(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager, @NonNull int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        this.appWidgetIds = appWidgetIds;
        this.appWidgetManager = appWidgetManager;
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetId);
        }
    }

    /**
     * True when playback is stopped or resolveTrack found nothing; this is when buildRemoteViews
     * wraps its binder in the placeholder.
     */
    public final boolean shouldShowPlaceholder(PlayerStatus.PlayModeValue value, TrackInfo trackInfo) {
        return value instanceof PlayerStatus.PlayModeValue.StopCommand || trackInfo == null;
    }

    public final boolean isLoggedIn() {
        return getLoginRepository().isLoggedIn();
    }

    /**
     * The setters let injection or tests supply dependencies; each one rejects null.
     */
    public final void setExecutor(@NonNull AppExecutor executor) {
        Intrinsics.checkNotNullParameter(executor, "<set-?>");
        this.executor = executor;
    }

    public final void setLoginRepository(@NonNull LoginRepository loginRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "<set-?>");
        this.loginRepository = loginRepository;
    }

    public final void setMiddlePlayer(@NonNull MiddlePlayer middlePlayer) {
        Intrinsics.checkNotNullParameter(middlePlayer, "<set-?>");
        this.middlePlayer = middlePlayer;
    }

    public final void setPlaylistBehaviorUseCaseProvider(@NonNull Provider<PlaylistBehaviorUseCase> provider) {
        Intrinsics.checkNotNullParameter(provider, "<set-?>");
        this.playlistBehaviorUseCaseProvider = provider;
    }

    /**
     * Layout inflated on every buildRemoteViews call.
     */
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void applyMetadata(@NonNull RemoteViews view, @Nullable TrackInfo songMetadata, @NonNull String backup, @NonNull String artist, @DrawableRes int artworkPlaceholderResId);

    /**
     * Apart from rejecting null views or text, the default leaves the views unchanged.
     */
    public void applyUnknownArtist(@NonNull RemoteViews remoteViews, @Nullable TrackInfo trackInfo, @NonNull String unknownArtist, @DrawableRes int artworkPlaceholderResId) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        Intrinsics.checkNotNullParameter(unknownArtist, "unknownArtist");
    }

    /**
     * Requests the cover for one widget through a WidgetImageTarget bound to viewId and that
     * single widget id. The image source depends on the track: a podcast uses its image URL, a
     * stream or radio track uses a medium-size URL derived by ImageUtil, and any other track
     * passes secondaryMeta.primaryMeta as is. Every request asks for 100 by 100.
     */
    public final void loadAlbumCover(Context context, PlaylistTrack trackInfo, RemoteViews remoteViews, @IdRes int viewId, int appWidgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        Context applicationContext = context.getApplicationContext();
        List<Integer> widgetIds = ListCopier.listOf(appWidgetId);
        WidgetImageTarget imageTarget = new WidgetImageTarget(viewId, remoteViews, appWidgetManager, appWidgetId, applicationContext, widgetIds);
        // No track, or an unplayable song item, falls through to the not-loaded cover. A playable
        // track whose TrackInfo is null returns with the view untouched.
        if (trackInfo != null && (!(trackInfo instanceof PlaylistSongItem) || ((PlaylistSongItem) trackInfo).getStatus().isPlayable())) {
            TrackInfo track = trackInfo.getTrackInfo();
            if (track == null) {
                return;
            }
            CurrentPlaylist currentPlaylist = getMiddlePlayer().getCurrentPlaylist();
            ContentType contentType;
            if (currentPlaylist != null) {
                contentType = currentPlaylist.getContentType();
            } else {
                contentType = null;
            }
            // The content type comes from the current playlist; with no playlist it is null and
            // counts as not an ad.
            if (ContentType.STREAM_AD != contentType && ContentType.LOCAL_AD != contentType) {
                if (!(track instanceof StreamTrackInfo) && !(track instanceof RadioTrackInfo)) {
                    if (track instanceof PodcastTrackInfo) {
                        GlideExtensionsKt.loadImage(imageTarget, context, ((PodcastTrackInfo) track).getImageUrl(), null, 100, 100);
                        return;
                    }
                    GlideExtensionsKt.loadImage(imageTarget, context, track.secondaryMeta.primaryMeta, null, 100, 100);
                    return;
                }
                GlideExtensionsKt.loadImage(imageTarget, context, ImageUtil.getStreamAlbumCoverURL(track.secondaryMeta.primaryMeta, ImageUtil.StreamCoverSize.MEDIUM), null, 100, 100);
                return;
            }
            // Ads show a fixed cover instead of the track artwork
            remoteViews.setBitmap(viewId, "setImageBitmap",
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.img_smartpass_ad_lockscreen));
            return;
        }
        // This branch pushes the not-loaded cover to the widget at once instead of waiting for the
        // caller's update. It writes to R.id.album_cover whatever viewId is, which matches the id
        // buildRemoteViews passes.
        remoteViews.setImageViewResource(R.id.album_cover, R.drawable.ic_widget_notload_album_cover);
        appWidgetManager.updateAppWidget(new int[]{appWidgetId}, remoteViews);
    }

    /**
     * Pushes a partial update to every id from the last onUpdate on this instance. Before onUpdate
     * has run, or without a stored manager, nothing is sent.
     */
    public final void updatePartially(@NonNull RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        final int[] appWidgetIds = this.appWidgetIds;
        if (appWidgetIds != null) {
            for (int appWidgetId : appWidgetIds) {
                AppWidgetManager appWidgetManager = this.appWidgetManager;
                if (appWidgetManager != null) {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
                }
            }
        }
    }

    // Rethrows checked exceptions such as PendingIntent.CanceledException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
