package app.serialization;

/**
 * Combines [SerializationStrategy] and [Deserializer] for the same type.
 */
public interface KSerializer extends SerializationStrategy, Deserializer {
}
