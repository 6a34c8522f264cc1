/*
 * Stores per-msno marketing and personalized opt-in flags in the maps returned by LocalDataStore's
 * static getters, and reads them back. A msno with no stored entry reads as opted in, and clearing
 * affects only the personalized map.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.base.local.LocalDataStore;

public final class ConsentDataSource implements ConsentSource {

    @NotNull
    public final LocalDataStore localStore;

    @Inject
    public ConsentDataSource(@NotNull LocalDataStore localStore) {
        Intrinsics.checkNotNullParameter(localStore, "tellUsWhatYouLikeLocalDataStore");
        this.localStore = localStore;
    }

    @Override
    public void setMarketingOptIn(@NotNull String msno, boolean isOptIn) {
        Intrinsics.checkNotNullParameter(msno, "msno");
        // put replaces any earlier flag for the same msno.
        LocalDataStore.getMarketingOptIns().put(msno, Boolean.valueOf(isOptIn));
    }

    @Override
    public void setPersonalizedOptIn(@NotNull String msno, boolean isOptIn) {
        Intrinsics.checkNotNullParameter(msno, "msno");
        LocalDataStore.getPersonalizedOptIns().put(msno, Boolean.valueOf(isOptIn));
    }

    @Override
    public void clearPersonalizedOptIns() {
        // Marketing flags are left untouched.
        LocalDataStore.getPersonalizedOptIns().clear();
    }

    @Override
    public boolean isPersonalizedOptIn(@NotNull String msno) {
        Intrinsics.checkNotNullParameter(msno, "msno");
        Boolean bool = (Boolean) LocalDataStore.getPersonalizedOptIns().get(msno);
        // No entry means true, so an unknown msno counts as opted in until it is set to false.
        return bool != null ? bool.booleanValue() : true;
    }

    @Override
    public boolean isMarketingOptIn(@NotNull String msno) {
        Intrinsics.checkNotNullParameter(msno, "msno");
        Boolean bool = (Boolean) LocalDataStore.getMarketingOptIns().get(msno);
        // Same default as isPersonalizedOptIn: a missing entry returns true.
        return bool != null ? bool.booleanValue() : true;
    }
}
