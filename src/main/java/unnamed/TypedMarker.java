package unnamed;

/**
 * 类型标记接口
 * @param <T> 标记类型
 */
public interface TypedMarker<T extends Markable> {
}
