/*
 * Clears the recently played entries keyed by the current msno, unless the preferences report the
 * history as already migrated. The outcome is reported through the base use case's onSuccess and
 * onError.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;
import com.lanretix.android.UtaPass.common.util.KKDebug;

/**
 再生履歴テーブルのマイグレーションを行うクラスです
 */
public final class HistoryMigrationTask extends BaseUseCase {

    @NotNull
    public final LoginRepository loginRepository;
    @NotNull
    public final RecentlyPlayInfoRepository recentlyPlayInfoRepository;
    @NotNull
    public final AppPreferences systemPreference;

    @Inject
    public HistoryMigrationTask(@NotNull LoginRepository loginRepository, @NotNull RecentlyPlayInfoRepository recentlyPlayInfoRepository, @NotNull AppPreferences systemPreference) {
        super();
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(recentlyPlayInfoRepository, "recentlyPlayInfoRepository");
        Intrinsics.checkNotNullParameter(systemPreference, "systemPreference");
        this.loginRepository = loginRepository;
        this.recentlyPlayInfoRepository = recentlyPlayInfoRepository;
        this.systemPreference = systemPreference;
    }

    /**
     再生履歴データのマイグレーションを行います
     */
    @Override
    public void execute() {
        try {
            // When the history is already migrated the method returns after logging, so neither
            // onSuccess nor onError is called in that case.
            if (systemPreference.isMigratedHistory()) {
                KKDebug.d("Is already migrated history table");
                return;
            }
            recentlyPlayInfoRepository.deleteByKey(loginRepository.getMsno());
            onSuccess();
        } catch (Exception e) {
            KKDebug.e("UtaPass", "Fail to migrate history table", e, null);
            onError(e);
        }
    }

    @NotNull
    public final LoginRepository getLoginRepository() {
        return loginRepository;
    }
}
