package com.lanretix.android.UtaPass.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the related-playlist grid on the song info page: cardNumber columns with padding
 * pixels between them and below each row. The gap is shared between neighbouring cards, so every
 * column keeps the same width. Items that span the whole row get no side offsets.
 */
public class RelatedSongInfoItemDecoration extends RecyclerView.ItemDecoration {
    private final int cardNumber;
    private final int padding;

    public RelatedSongInfoItemDecoration(int cardNumber, int padding) {
        this.cardNumber = cardNumber;
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = padding;
        if (cardNumber <= 1 || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() >= cardNumber) {
            return;
        }
        int column = params.getSpanIndex();
        outRect.left = column * padding / cardNumber;
        outRect.right = padding - (column + 1) * padding / cardNumber;
    }
}
