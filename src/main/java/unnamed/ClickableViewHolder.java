/*
 * Base RecyclerView holder that registers itself as its item view's click listener. It forwards
 * each click, with the holder's q() value, to the ItemClickListener set through setItem.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickableViewHolder extends RecyclerView.H implements View.OnClickListener {
   public ItemClickListener item;

   public ClickableViewHolder(View view) {
      super(view);
      view.setOnClickListener(this);
   }

   // Hooks for subclasses; they do nothing by default.
   public void onAttached() {
   }

   public void onDetached() {
   }

   @Override
   public void onClick(View view) {
      // Clicks that arrive before setItem is called, or after it was set to null, are ignored.
      ItemClickListener listener = this.item;
      if (listener != null) {
         listener.onItemClicked(this.q());
      }

   }

   public void setItem(ItemClickListener item) {
      this.item = item;
   }
}
