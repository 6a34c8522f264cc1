/*
 * Abstract RecyclerView holder for child rows that adds nothing beyond the base ViewHolder
 * constructor.
 */
package com.lanretix.android.UtaPass.common.view.expandablerecyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChildViewHolder extends RecyclerView.ViewHolder {

  public ChildViewHolder(View itemView) {
    super(itemView);
  }

}
