/*
 * Activity base whose finishTask closes this activity's whole task and removes it from recents,
 * logging entry and exit.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class BaseFinishActivity extends AppCompatActivity {

    public void finishTask() {
        DebugLog.methodStart("");
        DebugLog.info("execute Activity#finish()");
        finishAndRemoveTask();
        DebugLog.methodEnd("");
    }
}
