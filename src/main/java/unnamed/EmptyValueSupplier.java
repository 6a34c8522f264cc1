/*
 * ValueProvider4 whose provide returns whatever ValueDefaults.defaultValue yields on each call.
 */
package unnamed;

public final class EmptyValueSupplier implements ValueProvider4 {
    @Override
    public final Object provide() {
        SupplierSource source = SupplierSources.shared;
        return ValueDefaults.defaultValue();
    }
}
