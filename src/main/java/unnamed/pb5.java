/*
 * Forwards each completed Task, with a.B and the label "launchApplication", to zG.V.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class pb5 implements Cs2 {

    public final Pf5 a;

    public pb5(Pf5 a) {
        this.a = a;
    }

    @Override
    public final void onComplete(Task task) {
        zG.V(this.a.B, "launchApplication", task);
    }
}
