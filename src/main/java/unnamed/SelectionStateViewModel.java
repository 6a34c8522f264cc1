/*
 * A LockFreeList of ResourceOwner items, created by passing false to its superclass.
 */
package unnamed;

public final class SelectionStateViewModel extends LockFreeList<ResourceOwner> {

    public SelectionStateViewModel() {
        super(false);
    }
}
