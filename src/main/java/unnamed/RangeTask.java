/*
 * Abstract operation over a start and end fixed at construction; subclasses implement apply, which
 * receives a BK3.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class RangeTask {

    @En1
    public final int start;

    @En1
    public final int end;

    public RangeTask(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void apply(@NotNull final BK3 database);
}
