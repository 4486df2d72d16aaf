package unnamed;

import android.os.Process;

/**
 * A named thread that runs at the given process priority.
 */
class PriorityThread extends Thread {
	private final int priority;

	PriorityThread(Runnable runnable, String name, int priority) {
		super(runnable, name);
		this.priority = priority;
	}

	@Override
	public void run() {
		Process.setThreadPriority(priority);
		super.run();
	}
}
