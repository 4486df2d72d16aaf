package unnamed;

/**
 * Each task keeps the FrameDispatcher it was built for. Subclasses supply execute.
 */
abstract class BaseTask2 {
	final FrameDispatcher host;

	abstract void execute();

	BaseTask2(FrameDispatcher framedispatcher) {
		host = framedispatcher;
	}
}
