/*
 * Callbacks for lifecycle moments of a zzdj instance, with the Bundle passed at creation and when
 * state is saved.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdj;

public interface ActivityEventListener {

    void onCreated(zzdj activity, Bundle savedInstanceState);

    void onStarted(zzdj activity);

    void onPaused(zzdj activity);

    void onSaved(zzdj activity, Bundle outState);

    void onDestroyed(zzdj activity);
}
