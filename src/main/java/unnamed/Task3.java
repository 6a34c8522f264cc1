/*
 * Contract for a unit of work run by a no-argument execute call.
 */
package unnamed;

public interface Task3 {
    void execute();
}
