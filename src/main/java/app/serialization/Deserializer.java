package app.serialization;

/**
 * Reads a value back from a decoder; the descriptor describes the serialized form.
 */
public interface Deserializer {

    Object deserialize(dp.c_2 decoder);

    /**
     * Shares this getter with SerializationStrategy, so a KSerializer has exactly one descriptor
     * for both directions.
     */
    cp.g_2 getDescriptor();
}
