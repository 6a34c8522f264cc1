/*
 * Creates a ResourceListener for a data source, told whether it is the first resource.
 */
package unnamed;

public interface RequestFactory<R> {
    ResourceListener<R> create(DataSource2 dataSource, boolean isFirstResource);
}
