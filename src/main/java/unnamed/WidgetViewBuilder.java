/*
 * Base class for filling a media widget's RemoteViews. A subclass supplies the control layout
 * through getLayoutId, and the shared steps attach that layout, bind click intents, pick the
 * play/pause icon and apply track text. Text and intents are delegated to the
 * BaseMediaWidgetProvider passed in. The string fallbacks come from this app's resources. Most
 * hook methods only check their arguments, so subclasses override the ones their layout needs.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class WidgetViewBuilder {
    @NotNull
    public final BaseMediaWidgetProvider provider;

    public WidgetViewBuilder(@NotNull BaseMediaWidgetProvider baseMediaWidgetProvider) {
        Intrinsics.checkNotNullParameter(baseMediaWidgetProvider, "baseMediaWidgetProvider");
        this.provider = baseMediaWidgetProvider;
    }

    @NotNull
    public final BaseMediaWidgetProvider getProvider() {
        return this.provider;
    }

    /**
     * Builds the subclass layout in this app's package and first clears layout_control, so calling
     * this twice leaves one control view instead of stacking two.
     */
    public final void attachControlLayout(@NotNull Context context, @NotNull RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        RemoteViews controlView = new RemoteViews(context.getPackageName(), getLayoutId());
        remoteViews.removeAllViews(R.id.layout_control);
        remoteViews.addView(R.id.layout_control, controlView);
    }

    /**
     * The whole widget and the control area both open the home intent; createHomePendingIntent is
     * called once for each view.
     */
    public final void bindClickIntents(@NotNull Context context, @NotNull RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        remoteViews.setOnClickPendingIntent(R.id.layout, this.provider.createHomePendingIntent(context));
        remoteViews.setOnClickPendingIntent(R.id.layout_control, this.provider.createHomePendingIntent(context));
    }

    /**
     * No-op defaults below: subclasses override only the hooks their layout uses, and the base
     * calls do nothing beyond null checks.
     */
    public void onCreateViews(@NotNull Context context, @NotNull RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
    }

    public void onUpdateSong(@NotNull RemoteViews remoteViews, @Nullable TrackInfo track) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
    }

    public void onShuffleChanged(@NotNull RemoteViews remoteViews, boolean enabled) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
    }

    public void onRefresh(@NotNull RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
    }

    /**
     * Only a PlayCommand selects ic_widget_btn_pause; any other TransportCommand, including
     * subclasses added later, selects ic_widget_btn_play.
     */
    public void updatePlayPauseButton(@NotNull RemoteViews remoteViews, @NotNull PlaybackState.TransportCommand playbackStatus) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        Intrinsics.checkNotNullParameter(playbackStatus, "playbackStatus");
        if (!(playbackStatus instanceof PlaybackState.TransportCommand.PlayCommand)) {
            remoteViews.setImageViewResource(R.id.btn_play_pause, R.drawable.ic_widget_btn_play);
        } else {
            remoteViews.setImageViewResource(R.id.btn_play_pause, R.drawable.ic_widget_btn_pause);
        }
    }

    public void onRepeatChanged(@NotNull RemoteViews remoteViews, boolean enabled) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
    }

    public void resetState(@NotNull RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
    }

    /**
     * Layout resource that attachControlLayout inflates into layout_control.
     */
    @is1
    public abstract int getLayoutId();

    /**
     * Supplies only the unknown-artist string as a fallback, together with mW.g(context,
     * R.color.white); how the track is shown is left to applyUnknownArtist.
     */
    public void bindTitle(@NotNull Context context, @NotNull RemoteViews remoteViews, @Nullable TrackInfo track) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        BaseMediaWidgetProvider baseMediaWidgetProvider = this.provider;
        String string = context.getString(R.string.unknown_artist_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        baseMediaWidgetProvider.applyUnknownArtist(remoteViews, track, string, mW.g(context, R.color.white));
    }

    /**
     * Supplies both fallbacks, the unknown music name and then the unknown artist name, in that
     * order, to applyMetadata, with the same mW.g color value that bindTitle uses.
     */
    public void bindTitleAndArtist(@NotNull Context context, @NotNull RemoteViews remoteViews, @Nullable TrackInfo track) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        BaseMediaWidgetProvider baseMediaWidgetProvider = this.provider;
        String string = context.getString(R.string.unknown_music_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(R.string.unknown_artist_name);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        baseMediaWidgetProvider.applyMetadata(remoteViews, track, string, string2, mW.g(context, R.color.white));
    }
}
