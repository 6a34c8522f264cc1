/*
 * View holder for a folder row with play-in-order and shuffle controls, built on the layout held
 * in an ItemDetailPlayAllActionBinding. bind first hands the item to the base bind. It then hides
 * the play actions for the row at position 0 when that row's data is a playlist detail. Finally it
 * wires both buttons to performPlay with the matching PlayMode. The static click helpers return
 * KotlinUnit so the lambdas passed to throttleFirstClicks can return their result.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FolderViewHolder extends FolderItemViewHolder {
    @NotNull
    public final ItemDetailPlayAllActionBinding binding;

    public FolderViewHolder(@NotNull ItemDetailPlayAllActionBinding itemDetailPlayAllActionBinding,
                            @Nullable FolderItemViewHolder.PlayBehaviorListener playBehaviorListener) {
        super(itemDetailPlayAllActionBinding.getRoot(), playBehaviorListener);
        Intrinsics.checkNotNullParameter(itemDetailPlayAllActionBinding, "binding");
        ConstraintLayout root = itemDetailPlayAllActionBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = itemDetailPlayAllActionBinding;
    }

    public static final KotlinUnit onPlayInOrderClick(FolderViewHolder holder) {
        holder.performPlay(PlayMode.PLAY_IN_ORDER);
        return KotlinUnit.INSTANCE;
    }

    public static final KotlinUnit onShufflePlayClick(FolderViewHolder holder) {
        holder.performPlay(PlayMode.SHUFFLE_PLAY);
        return KotlinUnit.INSTANCE;
    }

    public final void bind(@NotNull Object obj, int position, @NotNull String folderType, @NotNull String moduleName) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(folderType, "folderType");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        // The base bind runs before getData is read below.
        bind(obj, folderType, moduleName);

        boolean isFirstPlaylistDetail = false;
        // Only the first row can hide the actions. Position 0 with data whose isPlaylistDetail is
        // true gives GONE; any other position, null data or a false flag gives VISIBLE.
        if (position == 0) {
            PlaylistDetailParams data = getData();
            if (data != null ? data.isPlaylistDetail : false) {
                isFirstPlaylistDetail = true;
            }
        }
        binding.playActionsLayout.setVisibility(isFirstPlaylistDetail ? View.GONE : View.VISIBLE);
        ConstraintLayout root = binding.playInOrder.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Each tap on the play-in-order root goes through throttleFirstClicks before calling
        // performPlay with PLAY_IN_ORDER. The shuffle root below is wired the same way with
        // SHUFFLE_PLAY.
        FlowExtensionKt.throttleFirstClicks(root, 0L, () -> onPlayInOrderClick(this), 1, null);
        ConstraintLayout root2 = binding.shufflePlay.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        FlowExtensionKt.throttleFirstClicks(root2, 0L, () -> onShufflePlayClick(this), 1, null);
    }

}
