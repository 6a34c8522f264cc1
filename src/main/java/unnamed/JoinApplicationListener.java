/*
 * Task completion callback that passes its owner's client, the label "joinApplication" and the
 * finished task to zG.V.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class JoinApplicationListener implements Cs2 {
  public final CastListener owner;

  public JoinApplicationListener(CastListener owner) {
    this.owner = owner;
  }

  @Override
  public final void onComplete(Task task) {
    zG.V(this.owner.client, "joinApplication", task);
  }
}
