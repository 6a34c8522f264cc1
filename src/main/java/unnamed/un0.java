/*
 * Builds notifications through one builder held in a_6, created from the application context and a
 * channel id, and reused for every call. a and b produce simple notifications with a fixed title.
 * e derives a title and a progress bar from a list of download records. All of them end in d,
 * which writes every builder setting again before building, so values from an earlier call do not
 * carry over.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class un0 {
    @LH3
    public static final int b = 0;
    public final jn2.n a_6;

    public un0(Context context, String channelId) {
        this.a_6 = new jn2.n(context.getApplicationContext(), channelId);
    }

    public Notification a(Context context, @Io0 int iconResId, @Nullable PendingIntent contentIntent, @Nullable String message) {
        return c(context, iconResId, contentIntent, message, XV2.h.a);
    }

    public Notification b(Context context, @Io0 int iconResId, @Nullable PendingIntent contentIntent, @Nullable String message) {
        return c(context, iconResId, contentIntent, message, XV2.h.d);
    }

    /**
     * Shortcut for a notification without a progress bar: maximum and progress are zero, it is not
     * indeterminate and not ongoing, and showWhen is true.
     */
    public final Notification c(Context context, @Io0 int iconResId, @Nullable PendingIntent contentIntent, @Nullable String message, @LH3 int titleResId) {
        return d(context, iconResId, contentIntent, message, titleResId, 0, 0, false, false, true);
    }

    public final Notification d(Context context, @Io0 int iconResId, @Nullable PendingIntent contentIntent, @Nullable String message, @LH3 int titleResId, int maxProgress, int progress, boolean indeterminate, boolean ongoing, boolean showWhen) {
        jn2.l style;
        this.a_6.t0(iconResId);
        // A titleResId of 0 means no title, so null is passed instead of resolving a resource.
        this.a_6.O(titleResId == 0 ? null : context.getResources().getString(titleResId));
        this.a_6.M(contentIntent);
        jn2.n builder = this.a_6;
        // The message is wrapped in a style only when present; a null message clears any style set
        // by an earlier call.
        if (message != null) {
            style = new jn2.l().A(message);
        } else {
            style = null;
        }
        builder.z0(style);
        this.a_6.l0(maxProgress, progress, indeterminate);
        this.a_6.i0(ongoing);
        this.a_6.r0(showWhen);
        // On API level 31 and above, the nested class a applies one more builder setting; that
        // class is marked as requiring API 31.
        if (Build.VERSION.SDK_INT >= 31) {
            a.a(this.a_6);
        }
        return this.a_6.h();
    }

    /**
     * Scans every download once. State 0 marks something queued; states 2 and 7 count as active
     * and add to the percentage total; state 5 marks a removal; other states are ignored.
     */
    public Notification e(Context context, @Io0 int iconResId, @Nullable PendingIntent contentIntent, @Nullable String message, List<lm0> downloads, int notMetRequirements) {
        float totalPercentage = 0.0f;
        boolean hasDownloadedBytes = false;
        boolean hasActiveDownloads = false;
        boolean hasQueued = false;
        boolean hasRemoving = false;
        boolean percentagesUnknown = true;
        int activeCount = 0;
        for (int i = 0; i < downloads.size(); i++) {
            lm0 download = downloads.get(i);
            switch (download.b) {
                case 0:
                    hasQueued = true;
                    break;
                case 2:
                case 7:
                    float percentage = download.b();
                    // A percentage of -1 is skipped as unknown, but the download still counts in
                    // activeCount.
                    if (percentage != -1.0f) {
                        totalPercentage += percentage;
                        percentagesUnknown = false;
                    }
                    hasDownloadedBytes |= download.a() > 0L;
                    activeCount++;
                    hasActiveDownloads = true;
                    break;
                case 5:
                    hasRemoving = true;
                    break;
            }
        }
        int titleResId;
        boolean showProgress;
        // Title precedence: any active download wins. Otherwise, queued downloads with unmet
        // requirements pick a title, checking bit 2 before bit 1. Otherwise the title is the
        // removal title or none.
        if (hasActiveDownloads) {
            titleResId = XV2.h.c;
            showProgress = true;
        } else if (hasQueued && notMetRequirements != 0) {
            if ((notMetRequirements & 2) != 0) {
                titleResId = XV2.h.h;
            } else if ((notMetRequirements & 1) != 0) {
                titleResId = XV2.h.g;
            } else {
                titleResId = XV2.h.f;
            }
            showProgress = false;
        } else {
            titleResId = hasRemoving ? XV2.h.i : 0;
            showProgress = true;
        }
        int progress;
        boolean indeterminate;
        int maxProgress;
        // Active downloads show their mean percentage; 40 and 60 give 50 out of 100. The bar is
        // indeterminate only if no percentage was known but some bytes were downloaded. With no
        // active downloads the bar is indeterminate at 0. When requirements block queued work, the
        // bar is hidden with a maximum of 0.
        if (showProgress) {
            if (hasActiveDownloads) {
                progress = (int) (totalPercentage / activeCount);
                indeterminate = percentagesUnknown && hasDownloadedBytes;
            } else {
                progress = 0;
                indeterminate = true;
            }
            maxProgress = 100;
        } else {
            maxProgress = 0;
            progress = 0;
            indeterminate = false;
        }
        // Download notifications pass ongoing as true and showWhen as false.
        return d(context, iconResId, contentIntent, message, titleResId, maxProgress, progress, indeterminate, true, false);
    }

    @RequiresApi(31)
    public static final class a {
        @SuppressLint({"WrongConstant"})
        public static void a(jn2.n builder) {
            builder.W(1);
        }
    }
}
