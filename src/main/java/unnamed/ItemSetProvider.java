package unnamed;

import java.util.Set;
import androidx.annotation.NonNull;

public interface ItemSetProvider {
   @NonNull
   Set<RequestManager> getItems();
}
