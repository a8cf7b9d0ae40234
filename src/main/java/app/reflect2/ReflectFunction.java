/*
 * Marker interface joining ReflectDeclaration and ReflectElement; it adds no methods.
 */
package app.reflect2;

public interface ReflectFunction extends ReflectDeclaration, ReflectElement {
}
