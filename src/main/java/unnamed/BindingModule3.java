package unnamed;

import com.lanretix.android.UtaPass.debug.DebugViewModel;

@R92
public abstract class BindingModule3 {
    @bk
    @xy
    @Gm2
    public abstract DebugInformationRepository bindDebugInformationRepository(@Gm2 DebugInformationRepositoryImpl debugInformationRepositoryImpl);

    @bk
    @xy
    @Gm2
    public abstract DebugToolsLocalDataStore bindDebugToolsLocalDataStore(@Gm2 DebugToolsPreferenceDataStore debugToolsPreferenceDataStore);

    @bk
    @xy
    @Gm2
    public abstract DebugToolsRepository bindDebugToolsRepository(@Gm2 DebugToolsRepositoryImpl debugToolsRepositoryImpl);

    @Bg1
    @c5
    @ViewModelKey(DebugViewModel.class)
    @xy
    @Gm2
    public abstract gg4 bindDebugViewModel(@Gm2 DebugViewModel debugViewModel);
}
