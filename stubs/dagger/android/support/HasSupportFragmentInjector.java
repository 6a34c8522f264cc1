// Stand-in for dagger-android-support's HasSupportFragmentInjector (dagger-android <= 2.23 only;
// the served 2.52 has just HasAndroidInjector): an activity or fragment that injects its AndroidX
// child fragments. It is also a HasAndroidInjector, answering with the fragment injector, so 2.52's
// AndroidSupportInjection finds it.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public interface HasSupportFragmentInjector extends HasAndroidInjector {

    AndroidInjector<Fragment> supportFragmentInjector();

    @Override
    @SuppressWarnings("unchecked")
    default AndroidInjector<Object> androidInjector() {
        return (AndroidInjector<Object>) (AndroidInjector<?>) supportFragmentInjector();
    }
}
