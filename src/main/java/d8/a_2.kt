/*
 * Extends the internal JDK 7 platform implementations so that the default platform random is
 * thread-local.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d8

import kotlin.random.Random

internal open class a_2 : kotlin.internal.jdk7.JDK7PlatformImplementations() {
    public override fun defaultPlatformRandom(): Random = kotlin.random.jdk8.PlatformThreadLocalRandom()
}
