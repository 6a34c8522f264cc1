/*
 * Task of type RUN_JOB that carries one Job, cleared to null by reset.
 */
package unnamed;

public class RunJobTask extends TypedTask {
  public Job job;

  public RunJobTask() {
    super(TaskType.RUN_JOB);
  }

  @Override
  public void reset() {
    this.job = null;
  }

  public Job getJob() {
    return this.job;
  }

  public void setJob(Job job) {
    this.job = job;
  }
}
