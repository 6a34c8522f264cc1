package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<HeaderViewHolder extends RecyclerView.ViewHolder> {
    /**
     * Returns a unique identifier for the given header position.
     *
     * @param position The header position to get the unique identifier for.
     * @return A unique identifier for the given position.
     */
    long getHeaderId(int position);

    /**
     * Creates a header viewholder.
     *
     * @param parent The header's parent view.
     * @return A header viewholder.
     */
    HeaderViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * Binds data to the header viewholder.
     *
     * @param viewholder The header viewholder.
     * @param position   The position to bind data to.
     */
    void onBindViewHolder(HeaderViewHolder viewholder, int position);
}
