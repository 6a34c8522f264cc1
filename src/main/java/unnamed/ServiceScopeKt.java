package unnamed;

import android.app.Service;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Scope helpers for Android {@link Service}.
 */
public final class ServiceScopeKt {

  /**
   * Creates a scope for this service with the given qualifier.
   */
  @NotNull
  @ExperimentalApi
  public static final ScopeInstance createScope(@NotNull Service service, @Nullable Object qualifier) {
    ParameterChecks.checkNotNullParameter(service, "<this>");
    return ScopeRegistry.getKoinScope(service).createScope(ScopeKeys.getScopeId(service), ScopeKeys.getScopeName(service), qualifier);
  }

  // Uses a null qualifier when bit 0 of the mask is set.
  public static ScopeInstance createScopeDefault(Service service, Object qualifier, int mask, Object unused) {
    if ((mask & 1) != 0) {
      qualifier = null;
    }

    return createScope(service, qualifier);
  }

  /**
   * Retrieves the scope attached to this service or creates a new one if none exists yet.
   */
  @NotNull
  public static final ScopeInstance getOrCreateScope(@NotNull Service service) {
    ParameterChecks.checkNotNullParameter(service, "<this>");
    if (service instanceof AndroidScopeOwner) {
      KoinScope koinScope = ScopeRegistry.getKoinScope(service);
      ScopeInstance scope = koinScope.getScopeOrNull(ScopeKeys.getScopeId(service));
      return scope == null ? koinScope.createScope(ScopeKeys.getScopeId(service), ScopeKeys.getScopeName(service), service) : scope;
    } else {
      throw new IllegalStateException("Service should implement AndroidScopeComponent");
    }
  }

  /**
   * Closes the scope of this service.
   */
  public static final void closeScope(@NotNull Service service) {
    ParameterChecks.checkNotNullParameter(service, "<this>");
    if (service instanceof AndroidScopeOwner) {
      ((AndroidScopeOwner)service).getScope().close();
    } else {
      throw new IllegalStateException("Service should implement AndroidScopeComponent");
    }
  }

  /**
   * Retrieves the scope attached to this service, or null if it does not exist.
   */
  @ExperimentalApi
  @Nullable
  public static final ScopeInstance findScope(@NotNull Service service) {
    ParameterChecks.checkNotNullParameter(service, "<this>");
    return ScopeRegistry.getKoinScope(service).getScopeOrNull(ScopeKeys.getScopeId(service));
  }

  /**
   * Lazily gets or creates the scope attached to this service.
   */
  @NotNull
  public static final LazyValue<ScopeInstance> scopeLazy(@NotNull final Service service) {
    ParameterChecks.checkNotNullParameter(service, "<this>");
    final class ScopeLambda extends LambdaBase<ScopeInstance> implements NoArgFunction<ScopeInstance> {
      public ScopeLambda() {
        super(0);
      }

      @Override
      @NotNull
      public final ScopeInstance invoke() {
        return getOrCreateScope(service);
      }
    }
    return Lazies.of(new ScopeLambda());
  }
}
