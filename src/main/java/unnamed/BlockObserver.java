package unnamed;

public final class BlockObserver extends RangeTask {
    @NotNullRef
    public final UnaryFunction<SupportDatabase, UnitValue> block;
    public BlockObserver(int startVersion, int endVersion, @NotNullRef UnaryFunction<? super SupportDatabase, UnitValue> block) {
        super(startVersion, endVersion);
        this.block = (UnaryFunction<SupportDatabase, UnitValue>) block;
    }
    @NotNullRef
    public final UnaryFunction<SupportDatabase, UnitValue> getBlock() {
        return block;
    }
    @Override
    public void apply(@NotNullRef SupportDatabase db) {
        block.invoke(db);
    }
}
