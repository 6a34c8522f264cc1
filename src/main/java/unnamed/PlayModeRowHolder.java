/*
 * View holder for a row with play-in-order and shuffle actions; each time it is bound it attaches
 * debounced click handlers that pass the matching PlayMode to the base class's selectPlayMode.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public final class PlayModeRowHolder extends FolderItemViewHolder {
    @NotNull
    public final ItemDetailPlayAllActionBinding binding;

    public PlayModeRowHolder(
            @NotNull ItemDetailPlayAllActionBinding binding,
            @NotNull FolderItemViewHolder.PlayBehaviorListener callback
    ) {
        super(binding.getRoot(), callback);
        this.binding = binding;
    }

    /**
     * Static helpers returning Unit so the lambdas in onBound fit a Kotlin function type.
     */
    public static final Unit onPlayInOrderClick(PlayModeRowHolder holder) {
        holder.selectPlayMode(PlayMode.PLAY_IN_ORDER);
        return Unit.INSTANCE;
    }

    public static final Unit onShufflePlayClick(PlayModeRowHolder holder) {
        holder.selectPlayMode(PlayMode.SHUFFLE_PLAY);
        return Unit.INSTANCE;
    }

    @Override
    public void onBound() {
        // Base binding runs first, then the click handlers are attached again on every bind.
        super.onBound();
        ConstraintLayout root = this.binding.playInOrderAction.getRoot();
        // default-argument call: 1 is the defaults mask, null the marker
        FlowExtensionKt.debounceClick(root, 0L, () -> onPlayInOrderClick(this), 1, null);
        ConstraintLayout root2 = this.binding.shufflePlayAction.getRoot();
        FlowExtensionKt.debounceClick(root2, 0L, () -> onShufflePlayClick(this), 1, null);
    }
}
