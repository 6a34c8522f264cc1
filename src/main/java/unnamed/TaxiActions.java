/*
 * Holds the intent action string for reserving a taxi.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TaxiActions {
    @NonNull
    public static final String RESERVE_TAXI_ACTION = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";
}
