package unnamed;

/**
 * Declares no members of its own; only narrows TL0 under a separate type.
 */
public interface MarkerSubinterface<T> extends TL0<T> {}
