/*
 * Reflected member that also extends go.a_2 and offers a get method that takes no arguments.
 */
package app.reflect2;

public interface ReflectGetter extends ReflectMember, go.a_2 {

    Object get();
}
