package app.base2

/**
 * Consumed by applyToolbarColor. WHITE is the default of toolbarColor.
 */
enum class ToolbarColor {
    WHITE,
    BLUE,
    RED
}
