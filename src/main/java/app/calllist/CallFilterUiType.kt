/*
 * Chooses which background drawable and text colors CallFilterAdapter applies.
 */
package app.calllist

enum class CallFilterUiType {
    BLACK_WHITE,
    BLUE_WHITE
}
