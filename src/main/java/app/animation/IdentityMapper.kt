/*
 * Returns its argument unchanged, for use where a one-argument function is expected.
 */
package app.animation

public object IdentityMapper : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
