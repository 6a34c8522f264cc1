/*
 * Abstract source of boolean flag providers looked up by id with a default value; getInstance is
 * synchronized, so concurrent first calls create one SdkFlagProviderImpl and later calls reuse it.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import javax.inject.Provider;

/**
 * Flag provider that can create flags.
 */
public abstract class SdkFlagProvider {

  @GuardedBy("SdkFlagFactory.class")
  public static SdkFlagProvider instance;

  public static synchronized SdkFlagProvider getInstance() {
    if (instance == null) {
      instance = new SdkFlagProviderImpl();
    }
    return instance;
  }

  public abstract Provider<Boolean> getFlag(String oberonId, boolean defValue);
}
