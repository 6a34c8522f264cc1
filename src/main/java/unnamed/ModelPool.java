/*
 * Recycles PooledModel objects in one free list per ModelType. pools holds each list's head,
 * chained through the models' next fields, and poolSizes holds its length, both indexed by
 * ordinal. obtain pops a head or builds a new instance; recycle resets the model and pushes it
 * while fewer than MAX_POOL_SIZE are waiting.
 */
package unnamed;

import java.util.Arrays;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class ModelPool {

  public static final int MAX_POOL_SIZE = 20;

  public PooledModel[] pools;
  public int[] poolSizes;

  public ModelPool() {
    pools = new PooledModel[ModelType.values().length];
    poolSizes = new int[pools.length];
    Arrays.fill(poolSizes, 0);
  }

  @SuppressWarnings("unchecked")
  public <T extends PooledModel> T obtain(Class<T> clazz) {
    ModelType modelType = ModelType.BY_CLASS.get(clazz);
    PooledModel model;
    // Locks the enum constant, so calls for different types don't contend here.
    synchronized (modelType) {
      model = pools[modelType.ordinal()];
      if (model == null) {
        try {
          //creates an instance of clazz using default constructor
          return clazz.newInstance();
        } catch (InstantiationException e) {
          // After a failed construction, model is still null, so obtain returns null.
          KKDebug.d(e, "Cannot create an instance of " + clazz + ". Make sure it has a empty constructor.");
        } catch (IllegalAccessException e) {
          KKDebug.d(e, "Cannot create an instance of " + clazz + ". Make sure it has a public empty constructor.");
        }
      } else {
        pools[modelType.ordinal()] = model.next;
        poolSizes[modelType.ordinal()] -= 1;
        model.next = null;
      }
    }
    return (T) model;
  }

  public void recycle(PooledModel model) {
    ModelType modelType = model.type;
    model.reset();
    synchronized (modelType) {
      if (poolSizes[modelType.ordinal()] < MAX_POOL_SIZE) {
        model.next = pools[modelType.ordinal()];
        pools[modelType.ordinal()] = model;
        poolSizes[modelType.ordinal()] += 1;
      }
    }
  }

}
