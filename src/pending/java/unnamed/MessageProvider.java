package unnamed;

/**
 * Single method that yields a LiteMessage on request.
 */
public interface MessageProvider {
    LiteMessage createMessage();
}
