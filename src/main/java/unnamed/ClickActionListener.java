/*
 * Turns a view click into a call on an ArtworkClickHandler, passing the clicked view along with
 * the item id fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
	public final ArtworkClickHandler target;
	public final long itemId;

    public ClickActionListener(ArtworkClickHandler target, long itemId) {
        this.target = target;
        this.itemId = itemId;
    }
	
	@Override
	public final void onClick(View v) {
		target.onItemClick(v, itemId);
	}

}
