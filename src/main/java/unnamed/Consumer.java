package unnamed;

/**
 * Takes one value of an Observable: a value, or an error.
 */
public interface Consumer<T> {
    void accept(T value) throws Exception;
}
