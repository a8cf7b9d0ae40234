package app.serialization;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception which indicates that one or more required fields are missing in an incoming data.
 */
public final class MissingFieldException extends SerializationException {

    /**
     * Collection of fields missing from an incoming data.
     */
    public final List missingFields;

    /**
     * cause can only be another MissingFieldException or null. The list is stored as given, not
     * copied.
     */
    public MissingFieldException(List missingFields, String message, MissingFieldException cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
