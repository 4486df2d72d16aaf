package unnamed;

/**
 * Adapter that forwards accepted TypefaceSpec values
 * to the wrapped Dispatcher.
 */
class EventConsumerAdapter implements ResultConsumer {
    final Dispatcher handler;

    @Override
    public void accept(Object result) {
        // A result that is not a TypefaceSpec throws ClassCastException here, while null is passed
        // on.
        TypefaceSpec resultEvent = (TypefaceSpec) result;
        handler.dispatch(resultEvent);
    }

    EventConsumerAdapter(Dispatcher dispatcher) {
        this.handler = dispatcher;
    }
}
