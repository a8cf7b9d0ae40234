package app.serialization;

/**
 * Base exception for failures while serializing or deserializing.
 *
 * @see SerializationStrategy
 * @see Deserializer
 */
public class SerializationException extends IllegalArgumentException {

    /**
     * Only a MissingFieldException or null can be passed as the cause.
     */
    public SerializationException(String message, MissingFieldException cause) {
        super(message, cause);
    }
}
