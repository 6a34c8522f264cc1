/*
 * Base RecyclerView holder whose constructor calls initUI; subclasses then bind each item's data
 * through updateContent.
 */
package com.lanretix.android.UtaPass.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(final View itemView) {
        super(itemView);
        // Runs before any subclass constructor body or field initializer, so initUI must not rely
        // on those.
        initUI();
    }

    /**
     * Initialize all views in ViewHolder
     */
    public abstract void initUI();

    /**
     * Update the data in viewHolder
     */
    public abstract void updateContent(Object data, int position, Object... extra);

    public void requestFocus() {
    }

    public void setItemViewBackground(final int drawableId) {
        itemView.setBackgroundResource(drawableId);
    }
}
