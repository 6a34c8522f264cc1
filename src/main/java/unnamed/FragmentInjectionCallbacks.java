/*
 * Fragment lifecycle callback that runs dependency injection on any fragment implementing
 * Injectable, after rejecting null arguments.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.di.app.Injectable;
import dagger.android.support.AndroidSupportInjection;

public final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

  @Override
  public void onFragmentPreAttached(FragmentManager fm,
                Fragment f,
                Context context) {
    Intrinsics.checkNotNullParameter(fm, "fm");
    Intrinsics.checkNotNullParameter(f, "f");
    Intrinsics.checkNotNullParameter(context, "context");
    // Pre-attach runs before the fragment's own onAttach, so its injected members are already set
    // there; fragments that are not Injectable are left untouched.
    if (f instanceof Injectable) AndroidSupportInjection.inject(f);
  }
}
