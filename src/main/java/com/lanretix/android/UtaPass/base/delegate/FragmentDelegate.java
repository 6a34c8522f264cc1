/*
 * Fragment lifecycle callbacks, plus save-state, configuration, hidden and visibility-hint events,
 * that a fragment forwards to a delegate.
 */
package com.lanretix.android.UtaPass.base.delegate;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public interface FragmentDelegate {
    void onAttach(Context context);
    void onCreate(Bundle savedInstanceState);
    void onActivityCreated(Bundle savedInstanceState);
    /**
     * FragmentMvpDelegate attaches the presenter's view here and detaches it in onDestroyView.
     */
    void onViewCreated(View view, Bundle savedInstanceState);
    void onPause();
    void onResume();
    void onStart();
    void onStop();
    void onDestroyView();
    void onDestroy();
    void onDetach();
    void onSaveInstanceState(Bundle outState);
    void onConfigurationChanged(Configuration newConfig);
    void onHiddenChanged(boolean hidden);
    void setUserVisibleHint(boolean isVisibleToUser);
}
