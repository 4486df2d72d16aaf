/*
 * Runnable whose run does nothing, for use where a task is required.
 */
package unnamed;

class EmptyRunnable implements Runnable {
	public void run() {
	}
}
