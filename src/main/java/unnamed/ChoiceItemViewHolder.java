/*
 * Keeps references to one row's TextView and RadioButton, set once in the constructor and exposed
 * as final fields.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.TextView;

public final class ChoiceItemViewHolder {

    public final RadioButton radioButton;

    public final TextView textView;

    public ChoiceItemViewHolder(TrackListAdapter3 adapter, TextView textView, RadioButton radioButton, final ItemClickListener clickListener) {
        this.textView = textView;
        this.radioButton = radioButton;
    }
}
