package unnamed;

/**
 * Empty abstract class that carries only the os0 annotation and the E21 annotation, the latter set
 * to emulated.
 */
@os0
@E21(emulated = true)
public abstract class EmulatedAbstractBase {}
