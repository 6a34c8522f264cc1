/*
 * Generic interface with no methods, typed by an ApiResult subtype and a second type.
 */
package unnamed;

public interface ResultTransformer<R extends ApiResult, T> {
}
