package base

/**
 * The toolbar menu type of [app.base2.ToolbarActivity].
 */
typealias MenuType = app.base2.MenuType
