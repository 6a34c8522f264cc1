/*
 * RecyclerView holder for a load-more row: setLoading switches between a progress indicator and a
 * failure layout, and the retry button forwards taps to whichever callback is set at tap time.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ClickableViewHolder2 extends RecyclerView.H {
    @NotNull
    public final LoadMoreBinding binding;
    @Nullable
    public ItemClickCallback callback;

    @Nullable
    public final ItemClickCallback getCallback() {
        return this.callback;
    }

    public final void setCallback(@Nullable ItemClickCallback callback) {
        this.callback = callback;
    }

    /**
     * While loading, the failure layout goes INVISIBLE, keeping its space, and progress shows;
     * otherwise progress goes GONE and the failure layout returns.
     */
    public final void setLoading(boolean isLoading) {
        this.binding.failLayout.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        this.binding.progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public ClickableViewHolder2(@NotNull LoadMoreBinding binding, @Nullable ItemClickCallback callback) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.callback = callback;
        ClickableViewHolder2 holder = this;
        // The lambda reads holder.callback on each tap, so a callback set later through
        // setCallback is the one used.
        binding.retry.setOnClickListener(view -> dispatchClick(holder, view));
    }

    // Default-argument constructor: bit 2 of the mask means the callback was omitted.
    public ClickableViewHolder2(LoadMoreBinding binding, ItemClickCallback callback, int mask, DefaultConstructorMarker marker) {
        this(binding, (mask & 2) != 0 ? null : callback);
    }

    public interface ItemClickCallback {
        void onItemClick();
    }

    public static final void dispatchClick(ClickableViewHolder2 holder, View view) {
        // A null callback makes the tap a no-op.
        ItemClickCallback cb = holder.callback;
        if (cb != null) {
            cb.onItemClick();
        }
    }
}
