/*
 * Marker combining ReflectMember with go.e_2; it declares nothing further.
 */
package app.reflect2;

public interface ReflectMutableProperty extends ReflectMember, go.e_2 {
}
