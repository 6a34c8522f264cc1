/*
 * Forwards item selection to the shared ItemEventHub and leaves list-loaded handling to
 * ItemEventListenerDefaults.
 */
package unnamed;

import java.util.List;

public final class EventForwarder implements ItemEventListener {
	@Override
	public final void onItemSelected(ListItem item) {
		ItemEventHub.shared.publish(item);
	}

	@Override
	public void onItemsLoaded(List list) {
		ItemEventListenerDefaults.onItemsLoaded(this, list);
	}
}
