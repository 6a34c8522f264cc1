/*
 * An empty final class whose only role is implementing TypedMarker for FactoryHolder.
 */
package unnamed;

public final class FactoryHolderDispatcher implements TypedMarker<FactoryHolder> {
    
}
