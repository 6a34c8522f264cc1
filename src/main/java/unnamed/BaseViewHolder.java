/*
 * Keeps the item a list row is showing, plus its folder type and module name, and reports play
 * actions on that row to an optional listener. bind fills all three fields and then calls onBound,
 * so subclasses see the new values there. notifyPlayBehavior reads the same fields at the moment
 * it is called, so a report always reflects the latest bind or setter call.
 */
package unnamed;

import android.view.View;
import kotlin.Deprecated;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseViewHolder extends ViewHolder {
    /**
     * Null until a PlaylistHeaderItem is bound; setData or bind can also clear it back to null.
     */
    @Nullable
    public PlaylistHeaderItem data;

    @Nullable
    public final PlayBehaviorListener listener;

    @NotNull
    public String folderType;

    @NotNull
    public String moduleName;

    /**
     * Folder type and module name start as empty strings, so their non-null contract holds even
     * before the first bind.
     */
    public BaseViewHolder(@NotNull View itemView, @Nullable PlayBehaviorListener listener) {
        super(itemView);
        this.listener = listener;
        this.moduleName = "";
        this.folderType = "";
    }

    @Override
    public void onRecycled() {
    }

    @Override
    @Deprecated(message = "Use updateContentFlat instead")
    public void bindItem(@Nullable Object item, int position, @NotNull Object... params) {
    }

    @Nullable
    public final PlaylistHeaderItem getData() {
        return this.data;
    }

    @NotNull
    public final String getFolderType() {
        return this.folderType;
    }

    @NotNull
    public final String getModuleName() {
        return this.moduleName;
    }

    /**
     * Does nothing when no listener was given. A missing item, or an item whose detailId is null,
     * is reported as "" and not as null.
     */
    public final void notifyPlayBehavior(@NotNull PlayMode2 playBehaviorType) {
        PlayBehaviorListener playBehaviorListener = this.listener;
        if (playBehaviorListener != null) {
            PlaylistHeaderItem playlistHeaderItem = this.data;
            String detailId = playlistHeaderItem != null ? playlistHeaderItem.detailId : null;
            if (detailId == null) {
                detailId = "";
            }
            playBehaviorListener.onPlayBehavior(detailId, this.folderType, this.moduleName, playBehaviorType);
        }
    }

    public final void setData(@Nullable PlaylistHeaderItem playlistHeaderItem) {
        this.data = playlistHeaderItem;
    }

    public final void setFolderType(@NotNull String str) {
        this.folderType = str;
    }

    public final void setModuleName(@NotNull String str) {
        this.moduleName = str;
    }

    /**
     * An item of any other type, or null, leaves data as null and does not throw. The two strings
     * are stored before onBound runs, so the hook sees the values for this row.
     */
    public final void bind(@Nullable Object item, @NotNull String folderType, @NotNull String moduleName) {
        this.data = item instanceof PlaylistHeaderItem ? (PlaylistHeaderItem) item : null;
        this.folderType = folderType;
        this.moduleName = moduleName;
        onBound();
    }

    /**
     * Empty hook called at the end of bind, after all three fields are set.
     */
    public void onBound() {
    }

    public interface PlayBehaviorListener {
        void onPlayBehavior(@NotNull String detailId, @NotNull String folderType, @NotNull String moduleName, @NotNull PlayMode2 playBehaviorType);
    }
}
