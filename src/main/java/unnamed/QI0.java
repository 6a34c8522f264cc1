package unnamed;

import com.google.android.gms.tasks.Task;
import androidx.annotation.NonNull;

/**
 * getId, c and a return non-null Tasks. b takes a non-null StringListener and returns a Callback3.
 */
public interface QI0 {

  @NonNull
  Task<String> getId();

  @NonNull
  Task<CachedRecord> c(boolean forceRefresh);

  @NonNull
  Task<Void> a();

  @Mf0
  Callback3 b(@NonNull StringListener callback);
}
