/*
 * A layout that, from either constructor, sets orientation 1 and fills itself with two chips
 * separated by a divider.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;

public class ConfigurableView extends ViewGroupBase {
    public ConfigurableView() {
        this.initViews();
    }

    public final void initViews() {
        this.setOrientation(1);
        // The order is fixed: ChipItem(2), then the divider, then ChipItem(1).
        this.addItem(new ChipItem(2))
                .addItem(new DividerItem())
                .addItem(new ChipItem(1));
    }

    public ConfigurableView(@NonNull Context context, @NonNull AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initViews();
    }
}
