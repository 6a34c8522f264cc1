/*
 * Adapts a DebugLogStore into flow-returning calls. Each method performs its store operation
 * immediately on the calling thread, then returns a single-value flow, moved onto the background
 * dispatcher, that emits either Unit or the mapped log list. Reads convert each DebugLogEntity to
 * DebugLogInfo through toInfo, and inserts wrap the DebugLogInfo in a new DebugLogEntity. Because
 * the store work has already happened, collecting the flow does not repeat it, and any store
 * exception is thrown by the method call itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import com.zalleto.karuta.data.debuglog.dataSource.entity.DebugLogEntity;
import com.zalleto.karuta.data.debuglog.info.DebugLogInfo;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDebugLogLocalDataSource.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugLogLocalDataSource.kt\ncom/sampleco/player/data/debuglog/dataSource/DebugLogLocalDataSource\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,54:1\n1563#2:55\n1634#2,3:56\n1563#2:59\n1634#2,3:60\n*S KotlinDebug\n*F\n+ 1 DebugLogLocalDataSource.kt\ncom/sampleco/player/data/debuglog/dataSource/DebugLogLocalDataSource\n*L\n22#1:55\n22#1:56,3\n33#1:59\n33#1:60,3\n*E\n")
public final class DebugLogLocalDataSource {
   @NotNull
   public final DebugLogStore debugLogDao;

   public DebugLogLocalDataSource(@NotNull DebugLogStore debugLogDao) {
      NullChecks.checkParameterNotNull(debugLogDao, "debugLogDao");
      this.debugLogDao = debugLogDao;
   }

   @NotNull
   public final Flow2<UnitValue> deleteLog(long id) {
      // The deletion happens now, so it takes effect even if the returned flow is never collected.
      this.debugLogDao.deleteById(id);
      return FlowOps.flowOn(FlowOps.flowOf(UnitValue.INSTANCE), CoroutineDispatchers.backgroundDispatcher());
   }

   @NotNull
   public final Flow2<UnitValue> deleteLogs(long beforeTime, int limit) {
      this.debugLogDao.deleteBefore(beforeTime, limit);
      return FlowOps.flowOn(FlowOps.flowOf(UnitValue.INSTANCE), CoroutineDispatchers.backgroundDispatcher());
   }

   @NotNull
   public final Flow2<List<DebugLogInfo>> getAllLogs() {
      Iterable<DebugLogEntity> all = this.debugLogDao.getAll();
      List<DebugLogInfo> logs = new ArrayList<>(CollectionSizes.sizeOrDefault(all, 10));

      // The result keeps the store's iteration order, with one DebugLogInfo for each entity.
      for (DebugLogEntity entity : all) {
         logs.add(entity.toInfo());
      }

      return FlowOps.flowOn(FlowOps.flowOf(logs), CoroutineDispatchers.backgroundDispatcher());
   }

   @NotNull
   public final Flow2<List<DebugLogInfo>> getLogs(long beforeTime, int limit) {
      // beforeTime and limit are passed to the store unchanged; the store decides filtering and
      // ordering.
      Iterable<DebugLogEntity> entities = this.debugLogDao.getBefore(beforeTime, limit);
      List<DebugLogInfo> logs = new ArrayList<>(CollectionSizes.sizeOrDefault(entities, 10));

      for (DebugLogEntity entity : entities) {
         logs.add(entity.toInfo());
      }

      return FlowOps.flowOn(FlowOps.flowOf(logs), CoroutineDispatchers.backgroundDispatcher());
   }

   @NotNull
   public final Flow2<UnitValue> insertLog(@NotNull DebugLogInfo debugLogInfo) {
      NullChecks.checkParameterNotNull(debugLogInfo, "debugLogInfo");
      DebugLogEntity entity = new DebugLogEntity(debugLogInfo);
      this.debugLogDao.insert(entity);
      return FlowOps.flowOn(FlowOps.flowOf(UnitValue.INSTANCE), CoroutineDispatchers.backgroundDispatcher());
   }
}
