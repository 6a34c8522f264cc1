/*
 * Runnable that defers Owner.applyFlag with the stored owner and flag, passing true as the third
 * argument.
 */
package unnamed;

public final class FlagApplyTask implements Runnable {
    public final Owner owner;
    public final Boolean flag;

    public FlagApplyTask(Owner owner, Boolean flag) {
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Owner.applyFlag(owner, flag, true);
    }
}
