/*
 * Extends ReflectCallable with function modifier queries, such as suspend and inline.
 */
package app.reflect2;

public interface ReflectFunctionMember extends ReflectCallable, tn.d_2 {

    boolean isOperator();

    boolean isInfix();

    boolean isInline();

    boolean isExternal();

    boolean isSuspend();
}
