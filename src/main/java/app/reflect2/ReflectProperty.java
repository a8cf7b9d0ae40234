/*
 * Marker combining ReflectMember with go.c_2; it declares nothing further.
 */
package app.reflect2;

public interface ReflectProperty extends ReflectMember, go.c_2 {
}
