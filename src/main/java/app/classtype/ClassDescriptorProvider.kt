/*
 * A type provider that also exposes the ClassDescriptor its type comes from.
 */
package app.classtype

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface ClassDescriptorProvider : TypeProvider {
    val descriptor: ClassDescriptor
}
