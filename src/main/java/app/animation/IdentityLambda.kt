package app.animation

/**
 * Function object that returns its argument unchanged, null included.
 */
object IdentityLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
