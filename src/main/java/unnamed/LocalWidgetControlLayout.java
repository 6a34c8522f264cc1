/*
 * Configures the local-playback control area of a media widget through RemoteViews. It picks a
 * layout that matches the provider's layout size and wires the play/pause button to the provider's
 * action intent. Each of the four state hooks sets one button's image to a transparent color, and
 * none of them reads the boolean state argument it receives.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocalWidgetControlLayout extends WidgetViewBuilder {
    public LocalWidgetControlLayout(@NonNull BaseMediaWidgetProvider baseMediaWidgetProvider) {
        super(baseMediaWidgetProvider);
        Intrinsics.checkNotNullParameter(baseMediaWidgetProvider, "baseMediaWidgetProvider");
    }

    @Override
    public int getLayoutId() {
        // Any provider layout other than widget_4x1 falls back to the 4x2 control layout.
        return R.layout.widget_4x1 == this.getProvider().getLayoutId() ? R.layout.widget_control_local_4x1
                : R.layout.widget_control_local_4x2;
    }

    @Override
    public void onCreateViews(@NonNull Context context, @NonNull RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        // Only play/pause gets a click intent here, built by the provider for the PlayPause
        // action.
        remoteViews.setOnClickPendingIntent(R.id.btn_play_pause,
                this.getProvider().createActionIntent(context, NotificationAction2.PlayPause));
    }

    @Override
    public void onShuffleChanged(@NonNull RemoteViews remoteViews, boolean shuffle) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        // Blanks the next button, not the shuffle button, whatever the shuffle value.
        remoteViews.setImageViewResource(R.id.btn_next, android.R.color.transparent);
    }

    @Override
    public void onRefresh(@NonNull RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        remoteViews.setImageViewResource(R.id.btn_shuffle, android.R.color.transparent);
    }

    @Override
    public void onRepeatChanged(@NonNull RemoteViews remoteViews, boolean repeat) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        // Blanks the previous button whatever the repeat value.
        remoteViews.setImageViewResource(R.id.btn_previous, android.R.color.transparent);
    }

    @Override
    public void resetState(@NonNull RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        remoteViews.setImageViewResource(R.id.btn_repeat, android.R.color.transparent);
    }
}
