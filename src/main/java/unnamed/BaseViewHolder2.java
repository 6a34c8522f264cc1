package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

  public BaseViewHolder2(View view) {
    super(view);
    // This runs inside the superclass constructor, before subclass field initializers. initViews
    // must not rely on subclass fields.
    initViews();
  }

  public abstract void bindItem(Object object, int index, Object... objects);

  public void onRecycled() {}

  public void setBackgroundResource(int resId) {
    itemView.setBackgroundResource(resId);
  }

  // Called from the constructor once the item view is attached to the holder. Empty by default:
  // the Kotlin holders set their views up in their own constructors.
  public void initViews() {}
}
