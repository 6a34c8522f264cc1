/*
 * A stateless Dagger factory. Although the factory itself is a shared singleton, get() and
 * newInstance() build a new ActivityScopeUtil on every call.
 */
package unnamed;

import dagger.internal.Factory;
import com.lanretix.android.UtaPass.di.scope.ActivityScopeUtil;

public final class SingletonProvider3 implements Factory<ActivityScopeUtil> {
  public static final SingletonProvider3 INSTANCE = new SingletonProvider3();

  @Override
  public ActivityScopeUtil get() {
    return newInstance();
  }

  public static SingletonProvider3 getInstance() {
    return INSTANCE;
  }

  public static ActivityScopeUtil newInstance() {
    return new ActivityScopeUtil();
  }
}
