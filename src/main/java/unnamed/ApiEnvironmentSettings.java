package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ApiEnvironmentSettings {

  @NotNullable
  public final DebugToolsRepository debugToolsRepository;

  @InjectConstructor
  public ApiEnvironmentSettings(@NotNullable DebugToolsRepository debugToolsRepository) {
    RuntimeChecks.checkParameterNotNull(debugToolsRepository, "debugToolsRepository");
    this.debugToolsRepository = debugToolsRepository;
  }

  @NotNullable
  public final List<Environment2> getEnvironments() {
    // Only PRODUCTION is offered, which matches getDefaultEnvironment.
    List<Environment2> environments = new ArrayList<>();
    environments.add(Environment2.PRODUCTION);
    return CollectionsKt2.toList(environments);
  }

  @NotNullable
  public final Environment2 getDefaultEnvironment() {
    return Environment2.PRODUCTION;
  }

  public final void setEnvironment(@NotNullable Environment2 apiEnvironment) {
    RuntimeChecks.checkParameterNotNull(apiEnvironment, "apiEnvironment");
    // The repository stores the environment's key string, not the enum value.
    this.debugToolsRepository.setApiEnvironment(apiEnvironment.getKey());
  }
}
