package unnamed;

/**
 * Has no body; adds nothing beyond the MembersInjector type.
 */
public final class EmptyMembersInjector implements MembersInjector<InjectionTarget> {

}
