/*
 * Contract for building a component from a Context and naming the factory classes it depends on.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.annotation.NonNull;

public interface ComponentFactory <T>{

  @NonNull
  T create(@NonNull Context context);

  @NonNull
  List<Class<? extends ComponentFactory<?>>> dependencies();

}
