/*
 * Immutable holder that pairs a safe-parcelable object with a string label and a long timestamp;
 * all three are set once in the constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelWithMetadata
{
    public final AbstractSafeParcelable parcelable;
    public final String label;
    public final long timestamp;
    
    public ParcelWithMetadata(final AbstractSafeParcelable parcelable, final String label, final long timestamp) {
        this.parcelable = parcelable;
        this.label = label;
        this.timestamp = timestamp;
    }
}
