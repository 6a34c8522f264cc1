/*
 * Sets the held ResettableHolder's value to null each time run is called, so the reset can be
 * handed to anything that accepts a Runnable.
 */
package unnamed;

public final class ResetRunnable implements Runnable {
    public final ResettableHolder holder;

    /**
     * The holder to reset
     */
    public ResetRunnable(ResettableHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ResettableHolder.setValue(holder, null);
    }
}
