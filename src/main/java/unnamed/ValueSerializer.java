package unnamed;

import java.lang.reflect.Type;

/**
 * [T] 型の値を [ConvertedValue] に変換します。
 *
 * @param [T] このシリアライザが扱う型
 */
public interface ValueSerializer<T> {

    /**
     * 指定された値を変換します。
     *
     * @param instance [T] の型の値のインスタンスです。
     * @param downstreamTypeHint 値の型です。
     * @param converter 変換に使用するコンバーターです。
     * @return 変換結果の [ConvertedValue] です。
     */
    ConvertedValue serialize(
            T instance,
            Type downstreamTypeHint,
            ObjectConverter converter
    );
}
