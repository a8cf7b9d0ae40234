/*
 * Unchecked exception for the login flow whose constructors reject null arguments with Kotlin's
 * parameter checks before passing them to RuntimeException; the varargs form first builds its
 * message with String.format.
 */
package org.norlavan.torvavia.kingschatlogin;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class MidaRaException extends RuntimeException {
    public static final int $stable = 0;

    /**
     * Leaves the message null, which toString turns into an empty string.
     */
    public MidaRaException() {
    }

    /**
     * Returns the detail message, or an empty string if it's null.
     */
    @Override
    public String toString() {
        String message = getMessage();
        return message != null ? message : "";
    }


    /**
     * Runs the null check and returns the argument, so it can sit inside a super call, which must
     * be the constructor's first statement.
     */
    private static <T> T checkParameter(T thing, String name) {
        Intrinsics.checkNotNullParameter(thing, name);
        return thing;
    }

    public MidaRaException(String message) {
        super(checkParameter(message, "message"));
    }

    private static String formatMessage(String format, Object[] args) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(args, "args");
        Object[] objArr = Arrays.copyOf(args, args.length);
        // Example: format "code %d" with args {5} gives the message "code 5".
        String format2 = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        return format2;
    }

    /**
     * A call with only a string picks the String constructor, not this one, so that text is never
     * run through format.
     */
    public MidaRaException(String format, Object... args) {
        this(formatMessage(format, args));
    }

    public MidaRaException(String message, Throwable throwable) {
        super(checkParameter(message, "message"), checkParameter(throwable, "throwable"));
    }

    public MidaRaException(Throwable throwable) {
        super(checkParameter(throwable, "throwable"));
    }
}
