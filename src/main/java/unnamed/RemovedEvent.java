/*
 * An immutable event that carries one removed item and prints as "Removed[" plus the item's string
 * and "]".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RemovedEvent {

	@En1
	@NotNull
	public final Item item;

	public RemovedEvent(@NotNull Item item) {
		this.item = item;
	}

	@Override
	@NotNull
	public String toString() {
		return "Removed[" + this.item + "]";
	}
}
