package unnamed;

/**
 * Keeps its owning ticker so that subclasses can reach it from execute.
 */
abstract class FrameTask {
  final UptimeTicker owner;

  /**
   * Create a frame task.
   * @param owner container for this task.
   */
  FrameTask(UptimeTicker owner) {
    this.owner = owner;
  }

  abstract void execute();
}
