// Stand-in for dagger-android's HasBroadcastReceiverInjector (dagger-android <= 2.23 only; the
// served 2.52 has just HasAndroidInjector): an Application that injects its broadcast receivers. It
// is not itself a HasAndroidInjector, so that an Application may implement it beside
// HasActivityInjector, which then answers 2.52's AndroidInjection for both.
package dagger.android;

import android.content.BroadcastReceiver;

public interface HasBroadcastReceiverInjector {

    AndroidInjector<BroadcastReceiver> broadcastReceiverInjector();
}
