/*
 * Wraps either an androidx Fragment or a framework Fragment and routes activity lookup and
 * startActivityForResult to whichever one was supplied.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class FragmentWrapper {
    public androidx.fragment.app.Fragment supportFragment;
    public android.app.Fragment frameworkFragment;

    public FragmentWrapper(androidx.fragment.app.Fragment fragment) {
        // Each constructor sets only one of the two fields and leaves the other null; the methods
        // below test supportFragment for null to choose a path.
        Preconditions4.notNull(fragment, "fragment");
        this.supportFragment = fragment;
    }

    public FragmentWrapper(android.app.Fragment fragment) {
        Preconditions4.notNull(fragment, "fragment");
        this.frameworkFragment = fragment;
    }

    public androidx.fragment.app.Fragment getSupportFragment() {
        return supportFragment;
    }

    public android.app.Fragment getFrameworkFragment() {
        return frameworkFragment;
    }

    public final Activity getActivity() {
        return supportFragment != null ? supportFragment.b9() : frameworkFragment.getActivity();
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            // Reached when supportFragment is null, so frameworkFragment must be set here or this
            // line throws NullPointerException.
            frameworkFragment.startActivityForResult(intent, requestCode);
        }
    }
}
