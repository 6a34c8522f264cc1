package unnamed;

/**
 * Groups two item listener contracts. Neither adds any members of its own.
 */
public interface ItemListeners {

    interface OnItemListener extends BaseCollection<OnItemEventListener> {}

    interface OnItemEventListener extends MediaContract.PresenterContract {}
}
