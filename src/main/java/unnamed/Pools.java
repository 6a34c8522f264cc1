package unnamed;

/**
 * Helper class for creating pools of objects. An example use looks like this:
 *
 * <pre>
 * public class MyPooledClass {
 *
 *     private static final SimplePool<MyPooledClass> sPool =
 *             new SimplePool<MyPooledClass>(10); // 池子容量
 *
 *     public static MyPooledClass obtain() {
 *         MyPooledClass instance = sPool.acquire();
 *         return (instance != null) ? instance : new MyPooledClass();
 *     }
 *
 *     public void recycle() {
 *         // 清理狀態
 *         sPool.release(this); // 嘗試放入池子
 *     }
 *
 *     // ...
 * }
 * </pre>
 */
public final class Pools {
    public static final boolean DEBUG = false;

    /**
     * Interface for managing a pool of objects.
     *
     */
    public interface Pool<T> {
        /**
         * @return An instance from the pool if such, null otherwise.
         * 返回對象池中可用對象（若無可用返回null）
         */
        T acquire();

        /**
         * Release an instance to the pool.
         *
         * @param instance The instance to release.
         * @return Whether the instance was put in the pool.
         * 歸還對象到池中（若池滿返回false）
         */
        boolean release(T instance);

        /**
         * 批量歸還對象（高效清理）
         * @param instances an array containing the object to be released 包含待歸還對象的數組
         * @param instanceCount an amount of instance to be released 歸還實例數量
         */
        void releaseAll(T[] instances, int instanceCount);
    }


    /**
     * Simple (non-synchronized) pool of objects.
     *
     * @param <T> The pooled type.
     *            泛型參數T：池中對象的類型
     */
    public static class SimplePool<T> implements Pool<T> {
        public final Object[] pool;

        // 記錄當前池中有多少個對象
        public int size;

        /**
         * Creates a new instance.
         *
         * @param maxPoolSize The max pool size.
         *                    創建實例時需指定最大容量（int轉Object[]數組長度）
         * @throws java.lang.IllegalArgumentException If the max pool size is not greater than zero.
         * 要求容量 > 0，否則拋異常
         */
        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            pool = new Object[maxPoolSize]; // 底層數組初始化
        }

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            if (size > 0) {
                final int lastPooledIndex = size - 1;
                // 從池中取出最後一個對象（棧結構，LIFO）
                T instance = (T) pool[lastPooledIndex];
                pool[lastPooledIndex] = null; // 清空原引用（避免內存泄漏）
                size--; // 更新計數
                return instance;
            }
            // 無可用對象時返回null
            return null;
        }

        /**
         * simplePool不加鎖，由開發者保證不會多線程使用
         * @param instance The instance to release.
         */
        @Override
        public boolean release(T instance) {
            // 現在，我們假設對象池只會被單一線程訪問 (for example, the main thread)。
            if (size < pool.length) {
                pool[size] = instance;
                size++;
                return true;
            }
            return false;
        }

        @Override
        public void releaseAll(T[] instances, int instanceCount) {
            if (instanceCount > instances.length) {
                instanceCount = instances.length;
            }
            for (int i = 0; i < instanceCount; i++) {
                T instance = instances[i];
                if (size < pool.length) {
                    pool[size] = instance;
                    size++;
                }
            }
        }

        public final boolean isInPool(T instance) {
            for (int i = 0; i < size; i++) {
                if (pool[i] == instance) {
                    return true;
                }
            }
            return false;
        }
    }
}
