package descriptor

public abstract class TypeNameBase {

    /**
     * All instances of one subclass share one hash. An anonymous subclass throws here.
     */
    final override fun hashCode(): Int = toString().hashCode()

    // The simple name of the concrete subclass.
    final override fun toString(): String =  this::class.simpleName!!
}
