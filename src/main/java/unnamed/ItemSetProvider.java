/*
 * Supplies a non-null set of Glide RequestManager instances through one method.
 */
package unnamed;

import java.util.Set;
import androidx.annotation.NonNull;
import com.bumptech.glide.RequestManager;

public interface ItemSetProvider {
   @NonNull
   Set<RequestManager> getItems();
}
