package order

/**
 * Group a call card is listed under in the call list, as sent in "order_group".
 */
enum class OrderGroup {
    USER_RESPONSE_NEED,
    MANAGER_RESPONSE_NEED,
    NEW_CALLS,
    TOMORROW,
    NEAR_GROUP,
    SOON_CLOSE,
    TODAY,
    THIS_WEEK,
    NEXT_WEEK,
    MORE
}
