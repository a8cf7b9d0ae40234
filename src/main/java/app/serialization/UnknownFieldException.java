package app.serialization;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when the input holds a field whose index is not known.
 */
public class UnknownFieldException extends SerializationException {

    public UnknownFieldException(int index) {
        // Uses variant 0, so the message built from the index is stored without the extra check.
        this("An unknown field for index " + index, 0);
    }

    public UnknownFieldException(String message, int variant) {
        super(message, null);
        // only variant 1 requires a non-null message
        if (variant == 1) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
