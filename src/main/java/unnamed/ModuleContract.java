/*
 * Interface adding no members of its own to MessageContract.
 */
package unnamed;

public interface ModuleContract extends MessageContract {
}
