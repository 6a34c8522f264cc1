/*
 * A continuation that ignores the task it is handed and returns a new list built from r() of each
 * task in the captured collection, in the collection's iteration order.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.annotation.NonNull;

public final class TaskResultsCollector implements TaskContinuation {
    public final Collection tasks;

    public TaskResultsCollector(Collection collection) {
        this.tasks = collection;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        List resultsList = new ArrayList();
        // The raw collection is cast per element, so an element that is not a Task throws
        // ClassCastException.
        for (Task taskInList : (Collection<Task>) this.tasks) {
            resultsList.add(taskInList.r());
        }
        return resultsList;
    }
}
