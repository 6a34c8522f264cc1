/*
 * Singly linked node pairing a runnable with the executor it should run on. Only next is mutable,
 * so nodes can be chained after construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorNode {

    /**
     * Shared node whose runnable and executor are both null.
     */
    public static final ExecutorNode EMPTY = new ExecutorNode();

    @Lazy2
    public final Runnable runnable;

    @Lazy2
    public final Executor executor;

    @Lazy2
    public ExecutorNode next;

    public ExecutorNode() {
        this.runnable = null;
        this.executor = null;
    }

    public ExecutorNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

}
