/*
 * Condition2 that holds when the player is ready and has pending or queued items or an active
 * session; hasSession is checked before getSession is used.
 */
package unnamed;

public final class PlayerReadyCondition extends Condition2 {
    public final PlayerStatus player;

    public PlayerReadyCondition(PlayerStatus playerStatus) {
        this.player = playerStatus;
    }

    @Override
    public boolean isSatisfied() {
        return this.player.isReady() && (this.player.getPendingCount() > 0 || this.player.getQueuedCount() > 0 || (this.player.hasSession() && this.player.getSession().isActive()));
    }
}
