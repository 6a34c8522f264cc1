package unnamed;

public abstract class ValueSource<T> {
    public abstract T compute();

    public T get() {
        return this.compute();
    }

    @Nullable5
    public String getAlias() {
        return null;
    }

    @Nullable5
    public String getKey() {
        return null;
    }

    @Nullable5
    public String getPath() {
        return null;
    }
}
