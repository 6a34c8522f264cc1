package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row with two actions, each of which selects a PlayMode on this holder.
 */
public final class PlayModeRowHolder extends FolderItemViewHolder {
    @Gm2
    public final ItemDetailPlayAllActionBinding binding;

    public PlayModeRowHolder(
            @Gm2 ItemDetailPlayAllActionBinding binding,
            @Gm2 FolderItemViewHolder.PlayBehaviorListener callback
    ) {
        super(binding.getRoot(), callback);
        this.binding = binding;
    }

    public static final g44 onPlayInOrderClick(PlayModeRowHolder holder) {
        holder.selectPlayMode(PlayMode.PLAY_IN_ORDER);
        return g44.a;
    }

    public static final g44 onShufflePlayClick(PlayModeRowHolder holder) {
        holder.selectPlayMode(PlayMode.SHUFFLE_PLAY);
        return g44.a;
    }

    @Override
    public void onBound() {
        // The base class is bound first, then both click handlers are attached on every bind.
        super.onBound();
        ConstraintLayout root = this.binding.playInOrderAction.getRoot();
        // default-argument call: 1 is the defaults mask, null the marker
        FlowExtensionKt.debounceClick(root, 0L, () -> onPlayInOrderClick(this), 1, null);
        ConstraintLayout root2 = this.binding.shufflePlayAction.getRoot();
        // Same mask as above. Because bit 1 is set, the passed 0L is ignored and debounceClick
        // uses its own default for that argument.
        FlowExtensionKt.debounceClick(root2, 0L, () -> onShufflePlayClick(this), 1, null);
    }
}
