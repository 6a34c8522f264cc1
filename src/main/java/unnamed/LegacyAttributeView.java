/*
 * Deprecated View subclass whose behavior comes from BaseAttributeView; it only forwards
 * constructor arguments.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public class LegacyAttributeView extends BaseAttributeView {
    public LegacyAttributeView(@NonNull Context context) {
        // Passes a null AttributeSet to the two-argument constructor.
        this(context, null);
    }

    public LegacyAttributeView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
