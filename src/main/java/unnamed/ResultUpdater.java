/*
 * Runnable that, when run, computes ResettableHolder.computeResult on its holder and stores the
 * value back into that same holder's result field.
 */
package unnamed;

public final class ResultUpdater implements Runnable {
    public final ResettableHolder holder;

    public ResultUpdater(ResettableHolder resettableHolder) {
        this.holder = resettableHolder;
    }

    @Override
    public final void run() {
        ResettableHolder resettableHolder = this.holder;
        resettableHolder.result = ResettableHolder.computeResult(resettableHolder);
    }
}
