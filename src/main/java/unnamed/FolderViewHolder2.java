/*
 * View holder for a folder row with repeat-all play controls. bindFolder runs the base bind and
 * decides whether the repeat-all strip is shown. It then wires the play-in-order and shuffle
 * buttons to report the matching play behaviour through notifyPlayBehavior.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType;

public final class FolderViewHolder2 extends FolderItemViewHolder {
    @NotNull
    public final ViewRepeatAllBinding binding;

    public FolderViewHolder2(@NotNull ViewRepeatAllBinding binding, @Nullable PlayBehaviorListener playBehaviorListener) {
        super(binding.getRoot(), playBehaviorListener);
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
    }

    public final void bindFolder(@Nullable Object obj, int i, @NotNull String folderType, @NotNull String moduleName) {
        Intrinsics.checkNotNullParameter(folderType, "folderType");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        bind(obj, folderType, moduleName);
        // The strip is hidden only when i is 0 and the playlist detail params exist with
        // hideRepeatAll set; null params count as not hidden. For example, i = 3 keeps it visible
        // whatever the params say.
        boolean z = false;
        if (i == 0) {
            PlaylistDetailParams params = getPlaylistDetailParams();
            if (params == null ? false : params.hideRepeatAll) {
                z = true;
            }
        }
        ViewRepeatAllBinding viewRepeatAllBinding = this.binding;
        // Both branches set the visibility (8 is View.GONE, 0 is View.VISIBLE), so a holder
        // rebound with new data never keeps an earlier hidden state.
        viewRepeatAllBinding.viewRepeatAllLayout.setVisibility(z ? 8 : 0);
        ConstraintLayout root = viewRepeatAllBinding.itemDetailPlayAllAction.playInOrderAction.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        FlowExtensionKt.setClickAction(root, 0L, () -> onPlayInOrderClick(this), 1, null);
        ConstraintLayout root2 = viewRepeatAllBinding.itemDetailPlayAllAction.shufflePlayAction.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        FlowExtensionKt.setClickAction(root2, 0L, () -> onShufflePlayClick(this), 1, null);
    }

    /**
     * Returns Unit so it can serve as the body of the click lambdas passed to setClickAction
     * above; onShufflePlayClick follows the same shape.
     */
    public static final Unit onPlayInOrderClick(FolderViewHolder2 folderViewHolder2) {
        folderViewHolder2.notifyPlayBehavior(AmplitudePlaylistPlayBehaviorType.PLAY_IN_ORDER);
        return Unit.INSTANCE;
    }

    public static final Unit onShufflePlayClick(FolderViewHolder2 folderViewHolder2) {
        folderViewHolder2.notifyPlayBehavior(AmplitudePlaylistPlayBehaviorType.SHUFFLE_PLAY);
        return Unit.INSTANCE;
    }
}
