package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FolderViewHolder2 extends FolderItemViewHolder {
    @Gm2
    public final ViewRepeatAllBinding binding;

    public FolderViewHolder2(@Gm2 ViewRepeatAllBinding binding, @jp2 PlayBehaviorListener playBehaviorListener) {
        super(binding.getRoot(), playBehaviorListener);
        Eg1.o(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
    }

    /**
     * The repeat-all row is hidden only when i is 0 and playlist params exist with hideRepeatAll
     * set. Any other position, or null params, shows it.
     */
    public final void bindFolder(@jp2 Object obj, int i, @Gm2 String folderType, @Gm2 String moduleName) {
        Eg1.p(folderType, "folderType");
        Eg1.p(moduleName, "moduleName");
        bind(obj, folderType, moduleName);
        boolean z = false;
        if (i == 0) {
            PlaylistDetailParams params = getPlaylistDetailParams();
            if (params == null ? false : params.hideRepeatAll) {
                z = true;
            }
        }
        ViewRepeatAllBinding viewRepeatAllBinding = this.binding;
        // 8 is View.GONE, so a hidden row takes no space; 0 is View.VISIBLE.
        viewRepeatAllBinding.viewRepeatAllLayout.setVisibility(z ? 8 : 0);
        ConstraintLayout root = viewRepeatAllBinding.itemDetailPlayAllAction.playInOrderAction.getRoot();
        Eg1.o(root, "getRoot(...)");
        // Click actions are set again on every bind, so a recycled holder reports play behaviour
        // through this holder.
        FlowExtensionKt.setClickAction(root, 0L, () -> onPlayInOrderClick(this), 1, null);
        ConstraintLayout root2 = viewRepeatAllBinding.itemDetailPlayAllAction.shufflePlayAction.getRoot();
        Eg1.o(root2, "getRoot(...)");
        FlowExtensionKt.setClickAction(root2, 0L, () -> onShufflePlayClick(this), 1, null);
    }

    /**
     * Returns g44.a because the click callback needs a value back.
     */
    public static final g44 onPlayInOrderClick(FolderViewHolder2 folderViewHolder2) {
        folderViewHolder2.notifyPlayBehavior(PlayBehaviorType.PLAY_IN_ORDER);
        return g44.a;
    }

    public static final g44 onShufflePlayClick(FolderViewHolder2 folderViewHolder2) {
        folderViewHolder2.notifyPlayBehavior(PlayBehaviorType.SHUFFLE_PLAY);
        return g44.a;
    }
}
