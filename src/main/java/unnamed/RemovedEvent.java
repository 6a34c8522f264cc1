package unnamed;

public final class RemovedEvent {

	@En1
	@Gm2
	public final Item item;

	public RemovedEvent(@Gm2 Item item) {
		this.item = item;
	}

	@Override
	@Gm2
	public String toString() {
		// This uses the item's own toString, and a null item gives "Removed[null]".
		return "Removed[" + this.item + "]";
	}
}
