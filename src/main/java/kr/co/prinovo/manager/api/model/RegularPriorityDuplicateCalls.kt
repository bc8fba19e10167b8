/*
 * Holds duplicate calls and whether they were checked; a check is needed only when calls exist and
 * are unchecked.
 */
package kr.co.prinovo.manager.api.model

import java.io.Serializable

class RegularPriorityDuplicateCalls : Serializable {
    var checkedDuplicateCalls = false

    var duplicateCalls: List<DuplicateCall>? = null

    /**
     * Returns null when the list is null, or an empty array when it is empty.
     */
    fun getDuplicateCallIds(): Array<Int>? {
        return duplicateCalls?.map { it.id }?.toTypedArray()
    }

    val isNeedToCheckDuplicateCalls: Boolean
       get() {
           return !duplicateCalls.isNullOrEmpty() && !checkedDuplicateCalls
       }
}
