/*
 * Empty class with no members, carrying only keep and experimental annotations.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Experimental3
public final class PlaceholderHolder7 {
}
