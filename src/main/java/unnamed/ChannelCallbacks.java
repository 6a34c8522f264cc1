package unnamed;

/**
 * Callback2 adds no members to PlayerContract.View2; Listener collects Callback2 instances.
 */
public interface ChannelCallbacks {

    interface Listener extends BaseCollection<Callback2> {
    }

    interface Callback2 extends PlayerContract.View2 {
    }
}
