/*
 * Sets up a root scope with a child scope, a module registry and shared evaluation state, then
 * runs statements against a scope the caller chooses. The root scope gets a require function bound
 * to the registry and a counter starting at 0, and the registry gets one module factory. evaluate
 * converts each statement in order, checks the root scope and resolves deferred results through
 * the shared state; it returns the last result, or ScriptValue.NULL when no statements are given.
 */
package unnamed;

public final class JsInterpreter {
    @Si4
    public final EvaluationState globalState;
    @Si4
    public final RequestBuilder2 rootScope;
    @Si4
    public final RequestBuilder2 childScope;
    @Si4
    public final ModuleRegistry moduleRegistry;

    public JsInterpreter() {
        this.globalState = new EvaluationState();
        this.rootScope = new RequestBuilder2(null, globalState);
        this.childScope = this.rootScope.createChild();
        this.moduleRegistry = new ModuleRegistry();

        rootScope.define("require", new RequireModuleFunction(moduleRegistry));

        moduleRegistry.register("internal.platform", PlatformModule::new);

        rootScope.define("runtime.counter", new NumberValue(0D));
    }

    public final ScriptValue evaluate(RequestBuilder2 scope, ConfigMessage4... statements) {
        ScriptValue result = ScriptValue.NULL;

        for (ConfigMessage4 statement : statements) {
            result = ValueConverter.fromMessage(statement);
            ScopeGuard.check(rootScope);
            if (result instanceof DeferredValue || result instanceof DeferredCall) {
                result = globalState.resolve(scope, result);
            }
        }
        return result;
    }
}
