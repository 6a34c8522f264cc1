/*
 * Scope annotation, itself marked with @InjectScope, for tying bindings to this scope.
 */
package unnamed;

@InjectScope
public @interface ModuleScope {
}
