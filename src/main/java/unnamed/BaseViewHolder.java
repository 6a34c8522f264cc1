package unnamed;

import android.view.View;

/**
 * Holds the bound header item plus folder type and module name, and reports play actions to an
 * optional listener.
 */
public class BaseViewHolder extends ViewHolder {
    @jp2
    public PlaylistHeaderItem data;

    @jp2
    public final PlayBehaviorListener listener;

    @Gm2
    public String folderType;

    @Gm2
    public String moduleName;

    public BaseViewHolder(@Gm2 View itemView, @jp2 PlayBehaviorListener listener) {
        super(itemView);
        this.listener = listener;
        // Starting with empty strings means the getters and notifyPlayBehavior never see null
        // before bind or the setters run.
        this.moduleName = "";
        this.folderType = "";
    }

    @Override
    public void onRecycled() {
    }

    /**
     * Intentional no-op; binding goes through bind(Object, String, String).
     */
    @Override
    @zh0(message = "Use updateContentFlat instead")
    public void bindItem(@jp2 Object item, int position, @Gm2 Object... params) {
    }

    @jp2
    public final PlaylistHeaderItem getData() {
        return this.data;
    }

    @Gm2
    public final String getFolderType() {
        return this.folderType;
    }

    @Gm2
    public final String getModuleName() {
        return this.moduleName;
    }

    public final void notifyPlayBehavior(@Gm2 PlayMode2 playBehaviorType) {
        PlayBehaviorListener playBehaviorListener = this.listener;
        // Without a listener, play actions are silently dropped.
        if (playBehaviorListener != null) {
            PlaylistHeaderItem playlistHeaderItem = this.data;
            // Both a missing item and a missing detailId are reported as "".
            String detailId = playlistHeaderItem != null ? playlistHeaderItem.detailId : null;
            if (detailId == null) {
                detailId = "";
            }
            playBehaviorListener.onPlayBehavior(detailId, this.folderType, this.moduleName, playBehaviorType);
        }
    }

    public final void setData(@jp2 PlaylistHeaderItem playlistHeaderItem) {
        this.data = playlistHeaderItem;
    }

    public final void setFolderType(@Gm2 String str) {
        this.folderType = str;
    }

    public final void setModuleName(@Gm2 String str) {
        this.moduleName = str;
    }

    public final void bind(@jp2 Object item, @Gm2 String folderType, @Gm2 String moduleName) {
        // An item of any other type clears the previous data instead of keeping it.
        this.data = item instanceof PlaylistHeaderItem ? (PlaylistHeaderItem) item : null;
        this.folderType = folderType;
        this.moduleName = moduleName;
        // Runs after all three fields are assigned, so overrides see the new values.
        onBound();
    }

    public void onBound() {
    }

    public interface PlayBehaviorListener {
        void onPlayBehavior(@Gm2 String detailId, @Gm2 String folderType, @Gm2 String moduleName, @Gm2 PlayMode2 playBehaviorType);
    }
}
