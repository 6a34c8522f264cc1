package unnamed;

@FactoryAnnotation
public final class IntSetHolder implements IntSetContract {
    public final int id;

    public final IntArraySet values;

    public IntSetHolder(int id, @Nullable5 int[] array) {
        this.id = id;
        // A null array becomes an empty set, so values is never null.
        this.values = (array != null) ? IntArraySet.of(array) : IntArraySet.empty();
    }
}
