/*
 * Single-method callback that receives one non-null string value.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface StringListener {

    void onValue(@NonNull String s);

}
