/*
 * Contract for reflected callables: the return type, parameters and type parameters, calling by
 * position or by a map, visibility, and flags for open, abstract and final.
 */
package app.reflect2;

import java.util.List;
import java.util.Map;

public interface ReflectCallable extends ReflectElement {

    ReflectType getReturnType();

    List getParameters();

    List getTypeParameters();

    Object call(Object... args);

    Object callBy(Map args);

    ReflectVisibility getVisibility();

    boolean isOpen();

    boolean isAbstract();

    boolean isFinal();
}
