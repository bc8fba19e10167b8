/*
 * Pairs a PushType with an optional map of values. Equality and hash use both the type and the map
 * contents, so two events with the same type and equal maps count as equal.
 */
package kr.co.prinovo.manager.base.fcm

import java.io.Serializable

class PushEvent(
    val type: PushType,
    val data: Map<String?, Any?>? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushEvent) return false
        if (type != other.type) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PushEvent(type=$type, data=$data)"
    }
}
