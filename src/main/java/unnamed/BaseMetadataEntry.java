/*
 * Gives each MetadataEntry implementation a label, returned as-is by toString, and sends
 * getWrappedFormat, populate and getWrappedBytes on to the matching MetadataEntryDefaults static
 * methods with this entry.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

/** Base class for {@link MetadataEntries.MetadataEntry} implementations. */
@UnstableApi
public abstract class BaseMetadataEntry implements MetadataEntries.MetadataEntry {

  public final String label;

  public BaseMetadataEntry(String label) {
    this.label = label;
  }

  @Override
  public androidx.media3.common.a getWrappedFormat() {
    return MetadataEntryDefaults.getWrappedFormat(this);
  }

  @Override
  public void populate(MediaDetails.Builder builder) {
    MetadataEntryDefaults.populate(this, builder);
  }

  @Override
  public byte[] getWrappedBytes() {
    return MetadataEntryDefaults.getWrappedBytes(this);
  }

  @Override
  public String toString() {
    return label;
  }
}
