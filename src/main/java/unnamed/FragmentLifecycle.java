/*
 * Declares callbacks that mirror a fragment's lifecycle: attach, creation, view setup, visibility,
 * pause and resume, state saving, configuration changes, destruction and detach.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public interface FragmentLifecycle {
    void onStart();
    void onStop();
    void onHiddenChanged(boolean hidden);
    void onDestroy();
    void onDestroyView();
    void onCreate(Bundle saveInstance);
    void onSaveInstanceState(Bundle outState);
    void setUserVisibleHint(boolean isVisibleToUser);
    void onAttach(Context context);
    void onDetach();
    void onViewCreated(View view, Bundle savedInstanceState);
    void onActivityCreated(Bundle savedInstanceState);
    void onConfigurationChanged(Configuration newConfig);
    void onPause();
    void onResume();
}
