package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentFactory <T>{

  @NonNull1
  T create(@NonNull1 Context context);

  @NonNull1
  List<Class<? extends ComponentFactory<?>>> dependencies();

}
