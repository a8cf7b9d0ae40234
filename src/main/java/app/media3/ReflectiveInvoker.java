/*
 * Forwards each call made on a proxy to the target object by resolving a method with the same name
 * and parameter types in the declaring class as loaded by the target's own class loader. This lets
 * a proxy built against one loader reach an object from another. Exceptions thrown by the called
 * method are rethrown unwrapped, and lookup or access failures become RuntimeException.
 */
package app.media3;

public final class ReflectiveInvoker implements java.lang.reflect.InvocationHandler {
    public final java.lang.Object target;

    public ReflectiveInvoker(targets.TargetHolder t) {
        // The holder is kept only as an Object, so calls resolve against its runtime class loader.
        this.target = t;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object proxy, java.lang.reflect.Method method, java.lang.Object[] args) throws java.lang.Throwable {
        java.lang.Object t = this.target;
        java.lang.ClassLoader classLoader = t.getClass().getClassLoader();
        try {
            // Resolve the same method on the target's own class loader and invoke it there.
            Class clazz = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Class[] paramTypes = method.getParameterTypes();
            // getDeclaredMethod finds only methods declared on that class itself, and the
            // parameter Class objects are used as given, so they must be the same classes on both
            // sides.
            java.lang.reflect.Method m = clazz.getDeclaredMethod(method.getName(), paramTypes);
            // A method the caller cannot access causes IllegalAccessException, which is reported
            // as a RuntimeException below.
            return m.invoke(t, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwrapping gives the proxy's caller the exception the target method actually threw.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
