package unnamed;

/**
 * Each task keeps the UptimeTicker it was built for. Subclasses supply execute.
 */
abstract class BaseTask2 {
	final UptimeTicker host;

	abstract void execute();

	BaseTask2(UptimeTicker ticker) {
		host = ticker;
	}
}
