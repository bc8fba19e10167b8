/*
 * Wraps a reflection ClassDescriptor as both a TypeProvider and a ClassDescriptorProvider, and
 * takes its type from the descriptor's default type. Equality and hashing go by the descriptor
 * alone.
 */
package app.classtype

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

open class ClassTypeWrapper(classDescriptor: ClassDescriptor, copy: ClassTypeWrapper?) : TypeProvider, ClassDescriptorProvider {
    private val classDescriptor = classDescriptor
    // Always holds the given descriptor; the second constructor argument is not read
    private val descriptorCopy = classDescriptor

    override val type: KotlinType
        get() = classDescriptor.defaultType

    override fun equals(other: Any?): Boolean {
        // A null or a non-wrapper gives a null descriptor, so the result is false. Two wrappers of
        // one class are equal.
        return classDescriptor == (other as? ClassTypeWrapper)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    final override val descriptor: ClassDescriptor
        get() = classDescriptor

    override fun toString(): String = "Class{${this.type}}"
}
