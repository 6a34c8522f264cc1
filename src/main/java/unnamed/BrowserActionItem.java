package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An item carries either a PendingIntent action or a Runnable callback. Only the Runnable
 * constructor leaves action null.
 */
@Deprecated
public class BrowserActionItem {

    public final String label;
    @Nullable
    public final PendingIntent action;
    /**
     * 0 means no icon. The uri and Runnable constructors leave it at 0.
     */
    @ResourceId
    public int iconRes;
    @Nullable
    public Uri uri;
    @Nullable
    public Runnable callback;

    public BrowserActionItem(@NonNull String label,
                             @NonNull PendingIntent action, @ResourceId int iconRes) {
        this.label = label;
        this.action = action;
        this.iconRes = iconRes;
    }

    @ApiVisibility(RestrictToScope.LIBRARY_GROUP_PREFIX)
    public BrowserActionItem(@NonNull String label, @NonNull PendingIntent action,
                             @NonNull Uri uri) {
        this.label = label;
        this.action = action;
        this.uri = uri;
    }

    /**
     * action stays null here, so getAction throws for this item; use getCallback instead.
     */
    public BrowserActionItem(@NonNull String label, @NonNull Runnable runnable) {
        this.label = label;
        this.action = null;
        this.callback = runnable;
    }

    /**
     * Delegates with icon 0, meaning no icon.
     */
    public BrowserActionItem(@NonNull String label, @NonNull PendingIntent action) {
        this(label, action, 0);
    }

    /**
     * @return the {@link PendingIntent} for this action.
     */
    @NonNull
    public PendingIntent getAction() {
        // Reached only by items built with the Runnable constructor.
        if (action == null) {
            throw new IllegalStateException("Can't call getAction on BrowserActionItem with null "
                    + "action.");
        }
        return action;
    }

    /**
     * @return the label of this action.
     */
    @NonNull
    public String getLabel() {
        return label;
    }

    /**
     * @return the icon drawable resource. 0 if no icon was provided.
     */
    public int getIconRes() {
        return iconRes;
    }

    /**
     * @return the {@link Uri} of this action, or null.
     */
    @ApiVisibility(RestrictToScope.LIBRARY)
    @Nullable
    public Uri getUri() {
        return uri;
    }

    /**
     * @return the {@link Runnable} of this action, or null.
     */
    @ApiVisibility(RestrictToScope.LIBRARY_GROUP_PREFIX)
    @Nullable
    public Runnable getCallback() {
        return callback;
    }
}
