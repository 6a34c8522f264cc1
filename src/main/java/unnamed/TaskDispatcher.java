/*
 * Activity-scoped presenter that passes its injected EventReporter to BasePresenterImpl and adds
 * no members of its own.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;

@ActivityScope
public final class TaskDispatcher extends BasePresenterImpl<TaskContract.Event> implements TaskContract.Listener {

    @Inject
    public TaskDispatcher(@NonNull EventReporter executor) {
        super(executor);
    }
}
