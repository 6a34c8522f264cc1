/*
 * Four task states: two waiting states, running, and unknown.
 */
package unnamed;

public enum TaskState {
  WAITING_NOT_READY, WAITING_READY, RUNNING, UNKNOWN
}
