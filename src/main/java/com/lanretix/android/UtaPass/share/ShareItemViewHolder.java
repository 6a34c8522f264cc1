/*
 * Shows one share target's icon and label in a row and forwards taps on the row's container to the
 * ClickListener with that item. bindItem ignores anything that is not a ShareItem, so such a row
 * keeps its earlier content and listener.
 */
package com.lanretix.android.UtaPass.share;

import android.view.View;

import unnamed.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.ShareItemBinding;
import unnamed.ShareItems;

public final class ShareItemViewHolder extends BaseViewHolder {

    @NotNull
    public final ShareItemBinding binding;
    @NotNull
    public final ClickListener callback;

    public ShareItemViewHolder(@NotNull ShareItemBinding binding, @NotNull ClickListener callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    /**
     * Called by the click lambda; the cast holds because bindItem installs the listener only after
     * its instanceof check.
     */
    public static final void handleItemClick(ShareItemViewHolder holder, Object item, View view) {
        holder.callback.onItemClick((ShareItems.ShareItem) item);
    }

    @Override
    public void unbind() {
    }

    @Override
    public void bindItem(@Nullable final Object item, final int position, @NotNull final Object... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        if (item instanceof ShareItems.ShareItem) {
            final ShareItems.ShareItem shareItem = (ShareItems.ShareItem) item;
            final ShareItemBinding itemBinding = this.binding;
            itemBinding.icon.setImageResource(shareItem.getIconResId());
            itemBinding.title.setText(shareItem.getLabel());
            // Each bind replaces the listener, so a recycled row reports the item it currently
            // shows rather than an earlier one.
            itemBinding.container.setOnClickListener(view -> handleItemClick(this, item, view));
        }
    }

    public interface ClickListener {
        void onItemClick(@NotNull ShareItems.ShareItem item);
    }
}
