package app.serialization;

/**
 * Writes a value through an encoder; the descriptor describes the serialized form.
 */
public interface SerializationStrategy {

    cp.g_2 getDescriptor();

    /**
     * Writes value in the form that getDescriptor describes.
     */
    void serialize(dp.d_2 encoder, Object value);
}
