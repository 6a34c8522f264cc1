/*
 * Abstract fragment that keeps selection-change listeners in insertion order without duplicates;
 * subclasses supply the DateSelector.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.DateSelector;

import java.util.LinkedHashSet;

public abstract class DateSelectorFragment<S> extends Fragment
{
    /**
     * Because this is a LinkedHashSet, add returns false for a listener already present and remove
     * returns false for one that is absent.
     */
    public final LinkedHashSet<tt2<S>> onSelectionChangedListeners = new LinkedHashSet<>();

    public boolean addOnSelectionChangedListener(final tt2<S> listener){
        return onSelectionChangedListeners.add(listener);
    }

    public void clearOnSelectionChangedListeners(){
        onSelectionChangedListeners.clear();
    }

    public abstract DateSelector<S> getDateSelector();

    public boolean removeOnSelectionChangedListener(final tt2<S> listener){
        return onSelectionChangedListeners.remove(listener);
    }
}
