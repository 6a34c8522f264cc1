package unnamed;

/**
 再生履歴テーブルのマイグレーションを行うクラスです
 */
public final class HistoryMigrationTask extends BaseUseCase {

    @Gm2
    public final LoginRepository loginRepository;
    @Gm2
    public final RecentlyPlayInfoRepository recentlyPlayInfoRepository;
    @Gm2
    public final AppPreferences systemPreference;

    @Hc1
    public HistoryMigrationTask(@Gm2 LoginRepository loginRepository, @Gm2 RecentlyPlayInfoRepository recentlyPlayInfoRepository, @Gm2 AppPreferences systemPreference) {
        super();
        Eg1.p(loginRepository, "loginRepository");
        Eg1.p(recentlyPlayInfoRepository, "recentlyPlayInfoRepository");
        Eg1.p(systemPreference, "systemPreference");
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
            if (systemPreference.isMigratedHistory()) {
                Logger4.debug("Is already migrated history table");
                return;
            }
            recentlyPlayInfoRepository.deleteByKey(loginRepository.getMsno());
            onSuccess();
        } catch (Exception e) {
            Logger4.error(null, "Fail to migrate history table", e, null, 9, null);
            onError(e);
        }
    }

    @Gm2
    public final LoginRepository getLoginRepository() {
        return loginRepository;
    }
}
