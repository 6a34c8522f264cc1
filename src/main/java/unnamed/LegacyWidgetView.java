/*
 * Deprecated view whose one-argument constructor passes null attributes, so both constructors end
 * in BaseLayoutView's (context, attrs) constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class LegacyWidgetView extends BaseLayoutView {
    public LegacyWidgetView(Context context) {
        this(context, null);
    }

    public LegacyWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
