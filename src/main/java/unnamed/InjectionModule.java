package unnamed;

/**
 * Declares nothing itself; its only content is the includes list.
 */
@R92(includes = {dagger.android.a.class})
public abstract class InjectionModule {

}
