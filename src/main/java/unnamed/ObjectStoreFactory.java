/*
 * Returns a ResultCallback for a name and type, using a CX3 transformer to byte arrays.
 */
package unnamed;

public interface ObjectStoreFactory {
    <T> ResultCallback<T> create(String name, Class<T> type, FeatureSet features, CX3<T, byte[]> transformer);

    @Deprecated
    <T> ResultCallback<T> createLegacy(String name, Class<T> type, CX3<T, byte[]> transformer);
}
