package unnamed;

@DaggerModule()
public abstract class ProvidesModule {

    @DaggerProvides
    public static AlbumStore provideAlbumStore(@InjectedParam Clock clock) {
        return AlbumStore.create(clock);
    }
}
