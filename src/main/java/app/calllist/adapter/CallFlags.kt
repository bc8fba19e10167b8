package app.calllist.adapter

/**
 * Flags of a call that decide its chips and labels in the call list.
 */
interface CallFlags {
    fun isOnetimeYn(): Boolean
    fun isRegularWant(): Boolean
    fun isRegularEveryWeekYn(): Boolean
    fun isExpiredSoon(): Boolean
    fun isExpiredToday(): Boolean
    fun isOnceVisited(): Boolean
    fun isGroup(): Boolean
    fun isRestRoom(): Boolean
    fun isRefrigerator(): Boolean
}
