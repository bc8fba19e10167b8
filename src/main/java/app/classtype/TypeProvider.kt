/*
 * Implementers expose one KotlinType through the read-only type property.
 */
package app.classtype

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface TypeProvider {
    val type: KotlinType
}
