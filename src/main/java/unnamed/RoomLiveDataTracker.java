/*
 * Keeps a set of `p` instances tied to one RoomDatabase. createLiveData builds a `g` from the
 * database, this tracker, the transaction flag, the compute function and the table names.
 * registerLiveData and unregisterLiveData add to and remove from the shared set, and
 * getLiveDataObservers exposes that set directly.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Callable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;

public final class RoomLiveDataTracker {

    @NonNull
    public final RoomDatabase database;

    @NonNull
    public final Set<androidx.lifecycle.p<?>> liveDataObservers;

    public RoomLiveDataTracker(@NonNull RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;

        // An IdentityHashMap-backed set compares entries by reference, so two distinct instances
        // that are equal() are both kept, and removal only drops that exact object. The set is not
        // synchronized.
        Set<androidx.lifecycle.p<?>> set = Collections.newSetFromMap(new IdentityHashMap<>());
        Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(IdentityHashMap())");
        liveDataObservers = set;
    }

    /**
     * Creates a LiveData for the given tables that is computed by computeFunction.
     */
    @NonNull
    public final <T> androidx.lifecycle.p<T> createLiveData(
            @NonNull String[] tableNames,
            boolean inTransaction,
            @NonNull Callable<T> computeFunction) {
        Intrinsics.checkNotNullParameter(tableNames, "tableNames");
        Intrinsics.checkNotNullParameter(computeFunction, "computeFunction");

        // The tracker passes itself in, so the new `g` is tied to this tracker's set.
        return new androidx.room.g<>(database, this, inTransaction, computeFunction, tableNames);
    }

    /**
     * Returns the set of registered LiveData instances.
     */
    @NonNull
    public final Set<androidx.lifecycle.p<?>> getLiveDataObservers() {
        // Returns the live set, not a copy, so a caller's changes alter the registration.
        return liveDataObservers;
    }

    /**
     * Registers a new LiveData listener.
     */
    public final void registerLiveData(@NonNull androidx.lifecycle.p<?> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        // Adding an instance already present changes nothing, and removing an absent one is a
        // no-op.
        liveDataObservers.add(liveData);
    }

    /**
     * Unregisters a LiveData listener.
     */
    public final void unregisterLiveData(@NonNull androidx.lifecycle.p<?> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        liveDataObservers.remove(liveData);
    }
}
