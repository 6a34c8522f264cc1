package unnamed;

/**
 * Nested contracts: an item model and a collection typed to it.
 */
public interface ItemContracts {

    interface ItemModel extends BaseModel {
    }

    interface ItemSource extends BaseCollection<ItemModel> {
    }
}
