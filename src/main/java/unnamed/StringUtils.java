package unnamed;

/**
 * String building helpers. Each builder factory returns a new StringBuilder that starts with the
 * given text.
 */
public class StringUtils {
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder(str);
    }

    public static StringBuilder of(String str) {
        return newBuilder(str);
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
