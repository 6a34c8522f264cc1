/*
 * Shows one selectable artist tile for a SearchResult and reports taps to an ArtistClickListener.
 * bindItem sets the name and image, then uses the item's select status to show or hide the select
 * and invalid masks and to enable the click area. A tap toggles the item's status in place between
 * None and Select, then calls the listener. A layout-change listener on the card keeps its corner
 * radius matched to its current size.
 */
package com.lanretix.android.UtaPass.onboard;

import android.view.View;
import android.widget.ImageView;

import com.lanretix.android.UtaPass.R;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ArtistItemBinding;
import unnamed.BaseItemViewHolder;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.SearchResult;
import unnamed.ViewUtils;

public final class OnBoardArtistViewHolder extends BaseItemViewHolder {
    @NotNull
    public final ArtistItemBinding binding;
    @NotNull
    public final ArtistClickListener callback;

    public interface ArtistClickListener {
        void onArtistClick(@NotNull SearchResult item, int position);
    }

    public OnBoardArtistViewHolder(@NotNull ArtistItemBinding binding, @NotNull ArtistClickListener callback) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.binding = binding;
        this.callback = callback;
        // Runs on every layout change of the card, so the radius follows size changes as well as
        // the first layout.
        binding.cardView.addOnLayoutChangeListener((View.OnLayoutChangeListener) (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> OnBoardArtistViewHolder.updateCornerRadius(OnBoardArtistViewHolder.this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    // Keeps the card circular by using half of its shorter side as the corner radius
    public static final void updateCornerRadius(OnBoardArtistViewHolder viewHolder, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // For a 120x100 card, min is 100 and the radius becomes 50.
        int min = Math.min(view.getHeight(), view.getWidth());
        viewHolder.binding.cardView.setRadius((float)min / 2.0F);
    }

    /**
     * Nothing is released here, and the click listener from the last bind stays in place.
     */
    @Override
    public void unbind() {
    }

    // Toggles between None and Select before notifying the listener
    public static final void onItemClick(OnBoardArtistViewHolder viewHolder, Object item, int position, View it) {
        ArtistClickListener listener = viewHolder.callback;
        SearchResult searchResult = (SearchResult)item;
        SearchResult.SelectStatus selectStatus = searchResult.getSelectStatus();
        // Invalid is left unchanged. In practice no tap reaches it, because bindItem disables the
        // click area for that status.
        if(selectStatus == SearchResult.SelectStatus.None){
            searchResult.setSelectStatus(SearchResult.SelectStatus.Select);
        }else if(searchResult.getSelectStatus() == SearchResult.SelectStatus.Select){
            searchResult.setSelectStatus(SearchResult.SelectStatus.None);
        }

        // The item is changed before the listener runs, so the listener sees the new status. The
        // holder does not rebind itself, so the masks change only if someone rebinds the row.
        listener.onArtistClick(searchResult, position);
    }

    @Override
    public void bindItem(@Nullable Object item, int position, @NotNull Object... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Items that are not a SearchResult are skipped completely. The views keep their previous
        // content and the old click listener stays.
        if (item instanceof SearchResult) {
            SearchResult searchResult = (SearchResult)item;
            this.binding.nameText.setText(searchResult.getName());
            ImageView onBoardArtistImage = this.binding.artistImage;
            this.loadImage(onBoardArtistImage, searchResult.getImageUrl(), R.drawable.bg_default_artist_light);
            // None hides every mask, Select shows the select mask and image, and Invalid shows
            // only the invalid mask and turns off clicks. Clicks stay on for None and Select.
            switch(searchResult.getSelectStatus()){
                case None: {
                    ImageView selectMask = this.binding.onBoardArtistSelectMask;
                    Intrinsics.checkNotNullExpressionValue(selectMask, "onBoardArtistSelectMask");
                    ViewUtils.setGone(selectMask);
                    ImageView selectImage = this.binding.onBoardArtistSelectImage;
                    Intrinsics.checkNotNullExpressionValue(selectImage, "onBoardArtistSelectImage");
                    ViewUtils.setGone(selectImage);
                    ImageView invalidMask = this.binding.onBoardArtistInvalidMask;
                    Intrinsics.checkNotNullExpressionValue(invalidMask, "onBoardArtistInvalidMask");
                    ViewUtils.setGone(invalidMask);
                    this.binding.clickArea.setClickable(true);
                    this.binding.clickArea.setEnabled(true);
                    break;
                }
                case Select: {
                    ImageView selectMask = this.binding.onBoardArtistSelectMask;
                    Intrinsics.checkNotNullExpressionValue(selectMask, "onBoardArtistSelectMask");
                    ViewUtils.setVisible(selectMask);
                    ImageView selectImage = this.binding.onBoardArtistSelectImage;
                    Intrinsics.checkNotNullExpressionValue(selectImage, "onBoardArtistSelectImage");
                    ViewUtils.setVisible(selectImage);
                    ImageView invalidMask = this.binding.onBoardArtistInvalidMask;
                    Intrinsics.checkNotNullExpressionValue(invalidMask, "onBoardArtistInvalidMask");
                    ViewUtils.setGone(invalidMask);
                    this.binding.clickArea.setClickable(true);
                    this.binding.clickArea.setEnabled(true);
                    break;
                }
                case Invalid: {
                    ImageView selectMask = this.binding.onBoardArtistSelectMask;
                    Intrinsics.checkNotNullExpressionValue(selectMask, "onBoardArtistSelectMask");
                    ViewUtils.setGone(selectMask);
                    ImageView selectImage = this.binding.onBoardArtistSelectImage;
                    Intrinsics.checkNotNullExpressionValue(selectImage, "onBoardArtistSelectImage");
                    ViewUtils.setGone(selectImage);
                    ImageView invalidMask = this.binding.onBoardArtistInvalidMask;
                    Intrinsics.checkNotNullExpressionValue(invalidMask, "onBoardArtistInvalidMask");
                    ViewUtils.setVisible(invalidMask);
                    this.binding.clickArea.setClickable(false);
                    this.binding.clickArea.setEnabled(false);
                    break;
                }
                // Reached only by a status outside the three handled cases.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The listener is set again on each bind so that it captures the current item and
            // position. A recycled holder therefore reports the row it now shows.
            this.binding.clickArea.setOnClickListener((View.OnClickListener)(view) ->
                    OnBoardArtistViewHolder.onItemClick(OnBoardArtistViewHolder.this, item, position, view));
        }

    }

    @NotNull
    public final ArtistClickListener getCallback() {
        return callback;
    }
}
