/*
 * A Dagger members injector for InjectionTarget that declares no body of its own.
 */
package unnamed;

import dagger.MembersInjector;

public final class EmptyMembersInjector implements MembersInjector<InjectionTarget> {

}
