package unnamed;

public final class ProcessIdSupplier implements ValueProvider4 {

    @Override
    public final Object provide() {
        // The flag holder is read, but its value is not used.
        ConfigFlag flag = ConfigFlags.flag;
        // The process id is narrowed to int and returned boxed.
        return (int) CollectionsHolder.processId();
    }
}
