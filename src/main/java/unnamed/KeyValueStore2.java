/*
 * String-keyed store of ScriptValue entries with put, membership test and lookup.
 */
package unnamed;

public interface KeyValueStore2 {
    void put(String key, ScriptValue value);
    boolean contains(String key);
    ScriptValue get(String key);
}
