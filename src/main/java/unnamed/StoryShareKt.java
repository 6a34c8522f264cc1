/*
 * Launches sharing from an activity. Both story helpers pass a story action and a target app
 * package to startStoryIntent, which builds one image intent, grants the target app read access to
 * the sticker, and starts the intent only if some activity resolves it. shareText sends plain text
 * through an ACTION_SEND intent that the caller can adjust.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanretix.android.UtaPass.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoryShareKt {
    public final static void shareToFacebookStory(@NotNull Activity activity, @Nullable Uri stickerUri, @Nullable Uri backgroundUri) {
        // The activity is checked as a non-null receiver, named "<this>" in the error message.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        startStoryIntent(activity, "com.facebook.stories.ADD_TO_STORY", "com.facebook.katana", stickerUri, backgroundUri);
    }

    public final static void shareToInstagramStory(@NotNull Activity activity, @Nullable Uri stickerUri, @Nullable Uri backgroundUri) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        startStoryIntent(activity, "com.instagram.share.ADD_TO_STORY", "com.instagram.android", stickerUri, backgroundUri);
    }

    public final static void shareText(@NotNull Activity activity, @NotNull String text, @NotNull Function1<? super Intent, ? extends Intent> setCustomIntent) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(setCustomIntent, "setCustomIntent");
        // The caller's function receives the prepared intent, and whatever it returns is started,
        // so it can modify or replace the intent.
        Intent shareIntent = setCustomIntent.invoke(new Intent()
                .setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, text)
                .setType("text/plain"));
        activity.startActivity(shareIntent);
    }

    public final static void startStoryIntent(Activity activity, String action, String app, Uri stickerUri, Uri backgroundUri) {
        // The read-grant flag covers only the data Uri, so the sticker sent as an extra needs the
        // explicit grant below.
        Intent intent = (new Intent(action))
                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra("com.facebook.platform.extra.APPLICATION_ID", activity.getString(R.string.facebook_app_id))
                .putExtra("interactive_asset_uri", stickerUri)
                .setDataAndType(backgroundUri, "image/png");
        if (stickerUri != null)
            activity.grantUriPermission(app, stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no installed activity handles the action, nothing is started and the caller gets no
        // signal; request code 0 is used.
        if (activity.getPackageManager().resolveActivity(intent, 0) != null)
            activity.startActivityForResult(intent, 0);
    }
}
