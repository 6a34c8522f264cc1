/*
 * Holds Intent helpers: one builds an activity PendingIntent whose mutability flag depends on the
 * Android version, one reads a Parcelable extra through the typed or untyped API by SDK level, and
 * two inspect the Intent's data URI, one checking its scheme against a fixed allow list and one
 * checking whether its host starts with a prefix. The $default method supplies a zero flag when
 * the caller omits it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class IntentUtilsKt {
    @NotNull
    public static final List<String> allowedSchemes = CollectionsKt.listOf(new String[]{"utapass", "https", "http", "file", "content"});

    @NotNull
    @SuppressLint(value = {"UnspecifiedImmutableFlag"})
    public static final PendingIntent createActivityPendingIntent(@NotNull Intent intent, @NotNull final Context context, final int flag) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // On the newer branch FLAG_IMMUTABLE is ORed into the caller's flags, since Android S
        // requires an explicit mutability flag; a caller's 0 becomes FLAG_IMMUTABLE alone.
        if (BuildVersionKt.isAndroidVersionAboveS()) {
            // Request code 0 is used for every call, so intents that compare equal under
            // filterEquals map to one PendingIntent and the flags decide whether it is reused or
            // updated.
            final PendingIntent activity = PendingIntent.getActivity(context, 0, intent, flag | PendingIntent.FLAG_IMMUTABLE);
            // getActivity returns null when FLAG_NO_CREATE is passed and no match exists; this
            // check turns that into a NullPointerException.
            Intrinsics.checkNotNull(activity);
            return activity;
        }

        final PendingIntent activity = PendingIntent.getActivity(context, 0, intent, flag);
        Intrinsics.checkNotNull(activity);
        return activity;
    }

    /**
     * Example: mask 2 with flag 5 passes 0, while mask 0 passes 5 unchanged.
     */
    public static PendingIntent createActivityPendingIntent$default(Intent intent, Context context, int flag, int mask, Object marker) {
        // bit 1 set: the flag was left out, so it defaults to 0
        return createActivityPendingIntent(intent, context, (mask & 2) != 0 ? 0 : flag);
    }

    @NotNull
    public static final List<String> getAllowedSchemes() {
        return IntentUtilsKt.allowedSchemes;
    }

    @Nullable
    public static final <T> T getParcelableExtraCompat(@NotNull final Intent intent, @NotNull final String name, @NotNull final Class<T> clazz) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // API 33 and above use the typed overload; older releases fall back to the untyped one,
        // where the cast to T is unchecked and a wrong type fails only where the result is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (T) intent.getParcelableExtra(name, clazz);
        }

        return (T) intent.getParcelableExtra(name);
    }

    public static final boolean hasAllowedScheme(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        final List<String> allowedSchemes = IntentUtilsKt.allowedSchemes;
        final Uri data = intent.getData();
        // With no data URI, or a URI without a scheme, null is looked up, never matches, and the
        // result is false.
        return CollectionsKt.contains(allowedSchemes, data != null ? data.getScheme() : null);
    }

    public static final boolean hasHostPrefix(@NotNull final Intent intent, @NotNull final String prefix) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        final Uri data = intent.getData();
        if (data != null) {
            final String host = data.getHost();
            if (host != null) {
                // ignoreCase is false, so host Api.host fails prefix api; missing data or host
                // gives false.
                return StringsKt.startsWith(host, prefix, false);
            }
        }

        return false;
    }
}
