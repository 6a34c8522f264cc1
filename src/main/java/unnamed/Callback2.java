/*
 * Callback interface that receives a MetadataEntries result through its single onResult method.
 */
package unnamed;

@ApiMarker
public interface Callback2 {
    void onResult(MetadataEntries results);
}
