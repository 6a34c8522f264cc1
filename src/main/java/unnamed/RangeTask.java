package unnamed;

/**
 * Neither bound is checked, so start may equal or exceed end.
 */
public abstract class RangeTask {

    @En1
    public final int start;

    @En1
    public final int end;

    public RangeTask(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void apply(@Gm2 final BK3 database);
}
