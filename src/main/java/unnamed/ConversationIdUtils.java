package unnamed;

import java.util.UUID;

/**
 * Ids that tie the requests of one exchange with the server together.
 */
public class ConversationIdUtils {
    /**
     * A new random id for each call.
     */
    public static String generateConversationId() {
        return UUID.randomUUID().toString();
    }
}
