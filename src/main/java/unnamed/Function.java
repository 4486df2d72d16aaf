package unnamed;

/**
 * Turns one value into another; a throw ends the Observable with that error.
 */
public interface Function<T, R> {
    R apply(T value) throws Exception;
}
