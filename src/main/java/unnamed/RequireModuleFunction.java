/*
 * Script function named require that resolves a module name to a value. It evaluates its one
 * argument to a string, answers from a cache when it can, and otherwise calls the registry's
 * factory for that name.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireModuleFunction extends ScriptFunction {
  @VisibleForTesting
  public final Map<String, ScriptFunction> moduleCache = new HashMap();
  public final ModuleRegistry moduleSource;

  public RequireModuleFunction(ModuleRegistry registry) {
    super("require");
    this.moduleSource = registry;
  }

  @Override
  public final ScriptValue invoke(RequestBuilder2 scope, List list) {
    ArgChecks.checkArgCount("require", 1, list);
    String asString = scope.evaluate((ScriptValue) list.get(0)).asString();
    Map<String, ScriptFunction> map = this.moduleCache;
    if (map.containsKey(asString)) {
      return (ScriptValue) map.get(asString);
    }
    Map map2 = this.moduleSource.modules;
    // An unregistered name yields ScriptValue.NULL, which is never cached.
    ScriptValue NULL = ScriptValue.NULL;
    if (map2.containsKey(asString)) {
      try {
        NULL = (ScriptValue) ((Callable) map2.get(asString)).call();
      } catch (Exception e) {
        String valueOf = String.valueOf(asString);
        // The factory's exception is replaced by one naming the module.
        throw new IllegalStateException(valueOf.length() != 0 ? "Failed to create API implementation: ".concat(valueOf) : new String("Failed to create API implementation: "));
      }
    }
    // Only function implementations are cached.
    if (NULL instanceof ScriptFunction) {
      // Values that are not functions are rebuilt by the factory on every call.
      this.moduleCache.put(asString, (ScriptFunction) NULL);
    }
    return NULL;
  }
}
