/*
 * Lists the API environments a debug screen can choose from and stores the chosen one through
 * DebugToolsRepository. Only PRODUCTION is offered, and it is also the default. setEnvironment
 * writes the environment's key rather than the enum itself, so the repository holds a plain key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;

public final class ApiEnvironmentSettings {

  @NotNull
  public final DebugToolsRepository debugToolsRepository;

  @Inject
  public ApiEnvironmentSettings(@NotNull DebugToolsRepository debugToolsRepository) {
    RuntimeChecks.checkParameterNotNull(debugToolsRepository, "debugToolsRepository");
    this.debugToolsRepository = debugToolsRepository;
  }

  @NotNull
  public final List<Environment2> getEnvironments() {
    // The list is built as a mutable ArrayList and then turned into a separate List by Kotlin's
    // toList before it is returned.
    List<Environment2> environments = new ArrayList<>();
    environments.add(Environment2.PRODUCTION);
    return CollectionsKt.toList(environments);
  }

  @NotNull
  public final Environment2 getDefaultEnvironment() {
    return Environment2.PRODUCTION;
  }

  public final void setEnvironment(@NotNull Environment2 apiEnvironment) {
    RuntimeChecks.checkParameterNotNull(apiEnvironment, "apiEnvironment");
    this.debugToolsRepository.setApiEnvironment(apiEnvironment.getKey());
  }
}
