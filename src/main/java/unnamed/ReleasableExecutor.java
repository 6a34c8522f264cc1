package unnamed;

import java.util.concurrent.Executor;

@FactoryAnnotation
public interface ReleasableExecutor extends Executor {

    void release();

}
