/*
 * Wraps a named serial descriptor so that a class-specific variant reports its own serial name,
 * while every other property and element lookup reads through to the wrapped descriptor.
 */
package descriptor

import kotlin.reflect.KClass

/**
 * Delegates everything to [original] and extends its serial name with the simple name of [kClass].
 */
public class ContextDescriptor(
    original: NamedSerialDescriptor,
    public val kClass: KClass<*>
) : SerialDescriptor {
    public val original: SerialDescriptor = original

    /**
     * A serial name of Foo with class Bar gives Foo<Bar>, computed once at construction.
     */
    public val name: String = "${original.serialName}<${kClass.simpleName}>"

    override val serialName: String get() = name

    override val isNullable: Boolean get() = original.isNullable

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override val kind: TypeNameBase get() = original.kind

    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)

    override val annotations: List<Annotation> get() = original.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> =
        original.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        original.getElementDescriptor(index)

    override val isInline: Boolean get() = original.isInline

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override fun equals(other: Any?): Boolean {
        val otherContext: ContextDescriptor = other as? ContextDescriptor ?: return false

        // Equality needs both an equal original and the same KClass, so one original paired with
        // two different classes gives unequal descriptors.
        return original == otherContext.original && otherContext.kClass == kClass
    }

    override fun hashCode(): Int {
        // Mixes the class hash with the derived name, which already contains the original's serial
        // name.
        return (31 * kClass.hashCode()) + name.hashCode()
    }

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }
}
