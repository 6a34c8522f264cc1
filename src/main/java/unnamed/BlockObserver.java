/*
 * Wraps a database callback as a RangeTask for a start-to-end version span; apply hands the
 * database straight to the stored block.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BlockObserver extends RangeTask {
    @NotNull
    public final UnaryFunction<SupportDatabase, UnitValue> block;
    public BlockObserver(int startVersion, int endVersion, @NotNull UnaryFunction<? super SupportDatabase, UnitValue> block) {
        super(startVersion, endVersion);
        // The unchecked cast narrows the wildcard parameter type so the block can be stored and
        // invoked with a SupportDatabase.
        this.block = (UnaryFunction<SupportDatabase, UnitValue>) block;
    }
    @NotNull
    public final UnaryFunction<SupportDatabase, UnitValue> getBlock() {
        return block;
    }
    @Override
    public void apply(@NotNull SupportDatabase db) {
        block.invoke(db);
    }
}
