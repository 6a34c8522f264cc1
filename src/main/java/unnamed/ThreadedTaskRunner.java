/*
 * Runs each task step on its own new thread, and execute blocks until the count of finished steps
 * reaches getTaskCount().
 */
package unnamed;

public class ThreadedTaskRunner extends TaskRunner
{
	public volatile int completedCount;
	
	public ThreadedTaskRunner()
	{
		super();
	}
	
	public ThreadedTaskRunner(Class<? extends TaskType> type)
	{
		super(type);
	}
	
	public ThreadedTaskRunner(String prefix)
	{
		super(prefix);
	}
	
	public ThreadedTaskRunner(Class<? extends TaskType> type, String prefix)
	{
		super(type, prefix);
	}
	
	@Override
	public void execute(TaskContext context)
	{
		// Reset before the run so counts left from an earlier execute cannot end the wait early.
		completedCount = 0;
		super.execute(context);
		awaitCompletion();
	}
	
	@Override
	public void runAsync(final TaskStep taskStep, final TaskContext taskContext)
	{
		final Thread thread = new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					taskStep.run(taskContext);
				}
				finally
				{
					// In finally so a step that throws still counts; otherwise awaitCompletion
					// could wait forever.
					countDown();
				}
			}
		};
		thread.start();
	}
	
	public synchronized void countDown()
	{
		completedCount += 1;
		notifyAll();
	}
	
	public synchronized void awaitCompletion()
	{
		while (completedCount < getTaskCount())
		{
			try
			{
				wait();
			}
			catch (InterruptedException e)
			{
				// On interrupt the wait ends and execute returns even if steps are still running.
				break;
			}
		}
	}
}
