package app.base2

/**
 * Consumed by applyToolbarColor. WHITE is the default from getToolbarColor.
 */
enum class ToolbarColor {
    WHITE,
    BLUE,
    RED
}
