package unnamed;

import com.google.android.gms.tasks.Task;

public interface QI0 {

  @NonNull3
  Task<String> getId();

  @NonNull3
  Task<CachedRecord> c(boolean forceRefresh);

  @NonNull3
  Task<Void> a();

  @Mf0
  Callback3 b(@NonNull3 StringListener callback);
}
