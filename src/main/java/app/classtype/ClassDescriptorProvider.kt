package app.classtype

import w8.ClassDescriptor

/**
 * Extends TypeProvider, so implementers supply both a type and its class descriptor.
 */
interface ClassDescriptorProvider : TypeProvider {
    val descriptor: ClassDescriptor
}
