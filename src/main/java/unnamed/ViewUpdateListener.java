/*
 * Callback receiving a view together with a time and a float value.
 */
package unnamed;

import android.view.View;

public interface ViewUpdateListener
{
  public abstract void onViewUpdate(View view, long time, float value);
}
