/*
 * Binds a select-music row to its generated binding and routes clicks from the add icon and the
 * whole row layout into the two overridable hooks. The constructor attaches the listeners once.
 * Each listener passes through a static forwarder to onAddIconClicked or onLayoutClicked, both
 * empty here. bindItem and onRecycled do nothing, so the view contents are left to subclasses or
 * to callers using the getters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSelectMusicViewHolder extends ArtworkViewHolder {

    @NonNull
    public final ItemSelectMusicBinding binding;

    public ItemSelectMusicViewHolder(@NonNull ItemSelectMusicBinding itemSelectMusicBinding) {
        super(itemSelectMusicBinding.getRoot());
        this.binding = itemSelectMusicBinding;
        // This must run after binding is assigned, because the getters used to attach listeners
        // read from it.
        this.bindClickListeners();
    }

    @Override
    public void onRecycled() {
    }

    @Override
    public void bindItem(@Nullable Object object, int n, @NonNull Object ... objectArray) {
    }

    @NonNull
    public final ImageView getAddIcon() {
        ImageView imageView = this.binding.addIcon;
        return imageView;
    }

    @NonNull
    public final ImageView getMultiArtistIcon() {
        ImageView imageView = this.binding.multiArtistIcon;
        return imageView;
    }

    @NonNull
    public final LinearLayout getNextLayout() {
        LinearLayout linearLayout = this.binding.nextLayout;
        return linearLayout;
    }

    public final RelativeLayout getLayout() {
        RelativeLayout relativeLayout = this.binding.layout;
        return relativeLayout;
    }

    @NonNull
    public final TextView getSubtitle() {
        TextView textView = this.binding.subtitle;
        return textView;
    }

    @NonNull
    public final TextView getTitle() {
        TextView textView = this.binding.title;
        return textView;
    }

    /**
     * Only the add icon and the row layout get listeners; the other views exposed by getters are
     * not clickable through this holder.
     */
    public void bindClickListeners() {
        this.getAddIcon().setOnClickListener(view -> onAddIconClick(this, view));
        this.getLayout().setOnClickListener(view -> onLayoutClick(this, view));
    }

    public void onAddIconClicked() {
    }

    public void onLayoutClicked() {
    }

    /**
     * The View argument is ignored; only the holder's hook is invoked.
     */
    public static final void onAddIconClick(ItemSelectMusicViewHolder itemSelectMusicViewHolder, View view) {
        itemSelectMusicViewHolder.onAddIconClicked();
    }

    public static final void onLayoutClick(ItemSelectMusicViewHolder itemSelectMusicViewHolder, View view) {
        itemSelectMusicViewHolder.onLayoutClicked();
    }
}
