// Stand-in for the security SDK's random source: bytes from the platform's SecureRandom.
package unnamed;

import java.security.SecureRandom;

public class SecureRandomSource {
    public static byte[] generateBytes(int length) {
        byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }
}
