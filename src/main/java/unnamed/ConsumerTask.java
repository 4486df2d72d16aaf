/*
 * Runnable that passes one stored result to a ResultConsumer when run.
 */
package unnamed;

class ConsumerTask implements Runnable {
	final ResultConsumer consumer;
	final Object value;

	public void run() {
		consumer.accept(value);
	}

	ConsumerTask(CallableResultPoster poster, ResultConsumer resultConsumer, Object result) {
		consumer = resultConsumer;
		value = result;
	}
}
