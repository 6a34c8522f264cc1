/*
 * Continuation that ignores the finished task it receives, copies the stored task collection into
 * a new ArrayList, and returns whatever VN3.g gives for that list.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.annotation.NonNull;

public final class AllTasksCompletion implements pX {
    public final Collection tasks;

    public AllTasksCompletion(Collection tasks) {
        this.tasks = tasks;
    }

    @Override
    public final Object a(@NonNull Task task) throws Exception {
        List list = new ArrayList();
        list.addAll(tasks);
        return VN3.g(list);
    }
}
