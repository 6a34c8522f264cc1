package unnamed;

import java.util.Set;

public interface ItemSetProvider {
   @NonNull3
   Set<RequestManager> getItems();
}
