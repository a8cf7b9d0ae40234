/*
 * Marker subtype of ReflectCallable that declares no members of its own.
 */
package app.reflect2;

public interface ReflectMember extends ReflectCallable {
}
