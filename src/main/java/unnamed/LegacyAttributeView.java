package unnamed;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class LegacyAttributeView extends BaseAttributeView {
    public LegacyAttributeView(@NonNull3 Context context) {
        // Same as the two-argument constructor with a null AttributeSet.
        this(context, null);
    }

    public LegacyAttributeView(@NonNull3 Context context, @Nullable5 AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
