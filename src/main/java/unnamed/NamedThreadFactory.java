/*
 * Creates each thread as a PriorityThread with the name prefix and priority given at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

class NamedThreadFactory implements ThreadFactory {
	private String namePrefix;
	private int priority;

	NamedThreadFactory(String namePrefix, int priority) {
		this.namePrefix = namePrefix;
		this.priority = priority;
	}

	public Thread newThread(Runnable runnable) {
		return new PriorityThread(runnable, namePrefix, priority);
	}
}
