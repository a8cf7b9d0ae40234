package app.reflect;

import java.lang.reflect.Method;

import pk.v;

/**
 * Looks up Throwable.addSuppressed(Throwable) reflectively; the field is null when no such method exists.
 */
public abstract class ThrowableSuppressionReflector {

    public static final Method addSuppressedMethod;

    static {
        // getMethods lists only public methods, including inherited ones. The search stops at the
        // first match.
        Method[] methods = Throwable.class.getMethods();
        v.L(methods);
        Method found = null;
        for (Method method : methods) {
            if (v.B(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                v.O(parameterTypes, "getParameterTypes(...)");
                // Only a one-parameter overload taking Throwable qualifies. Methods of any other
                // arity give null here and are skipped.
                Object onlyType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (v.B(onlyType, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        // getSuppressed is searched for as well, but the result is not kept
        for (int i = 0; i < methods.length && !v.B(methods[i].getName(), "getSuppressed"); i++) {}
    }
}
