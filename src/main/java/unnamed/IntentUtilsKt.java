package unnamed;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.util.List;

public final class IntentUtilsKt {
    @Gm2
    public static final List<String> allowedSchemes = WO.O(new String[]{"utapass", "https", "http", "file", "content"});

    @Gm2
    @SuppressLint(value = {"UnspecifiedImmutableFlag"})
    public static final PendingIntent createActivityPendingIntent(@Gm2 Intent intent, @Gm2 final Context context, final int flag) {
        Eg1.p(intent, "<this>");
        Eg1.p(context, "context");
        if (VersionUtils.isAtLeastS()) {
            final PendingIntent activity = PendingIntent.getActivity(context, 0, intent, flag | PendingIntent.FLAG_IMMUTABLE);
            Eg1.m(activity);
            return activity;
        }

        final PendingIntent activity = PendingIntent.getActivity(context, 0, intent, flag);
        Eg1.m(activity);
        return activity;
    }

    public static PendingIntent createActivityPendingIntent$default(Intent intent, Context context, int flag, int mask, Object marker) {
        // bit 1 set: the flag was left out, so it defaults to 0
        return createActivityPendingIntent(intent, context, (mask & 2) != 0 ? 0 : flag);
    }

    @Gm2
    public static final List<String> getAllowedSchemes() {
        return IntentUtilsKt.allowedSchemes;
    }

    @jp2
    public static final <T> T getParcelableExtraCompat(@Gm2 final Intent intent, @Gm2 final String name, @Gm2 final Class<T> clazz) {
        Eg1.p(intent, "<this>");
        Eg1.p(name, "name");
        Eg1.p(clazz, "clazz");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (T) intent.getParcelableExtra(name, clazz);
        }

        return (T) intent.getParcelableExtra(name);
    }

    /**
     * An intent with no data URI passes a null scheme to the check.
     */
    public static final boolean hasAllowedScheme(@Gm2 Intent intent) {
        Eg1.p(intent, "<this>");
        final List<String> allowedSchemes = IntentUtilsKt.allowedSchemes;
        final Uri data = intent.getData();
        return gP.Y1(allowedSchemes, data != null ? data.getScheme() : null);
    }

    /**
     * False when there is no data URI or the URI has no host.
     */
    public static final boolean hasHostPrefix(@Gm2 final Intent intent, @Gm2 final String prefix) {
        Eg1.p(intent, "<this>");
        Eg1.p(prefix, "prefix");
        final Uri data = intent.getData();
        if (data != null) {
            final String host = data.getHost();
            if (host != null) {
                return nI3.J2(host, prefix, false, 2, null);
            }
        }

        return false;
    }
}
