/*
 * Abstract RecyclerView holder for group rows that turns a tap on its item view into an
 * OnGroupClickListener call carrying the adapter position.
 */
package com.lanretix.android.UtaPass.common.view.expandablerecyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.listener.OnGroupClickListener;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  private OnGroupClickListener listener;

  public GroupViewHolder(View itemView) {
    super(itemView);
    itemView.setOnClickListener(this);
  }

  /**
   * Empty hook that subclasses may override, together with collapse, to update the row.
   */
  public void expand() {
    //No-op
  }

  public void collapse() {
    //No-op
  }

  @Override
  public void onClick(View v) {
    if(listener != null) {
      // The position can be RecyclerView.NO_POSITION while updates are pending, and the listener's
      // boolean result is ignored.
      listener.onGroupClick(getAdapterPosition());
    }
  }

  public void setOnGroupClickListener(OnGroupClickListener listener) {
    this.listener = listener;
  }
}
