package app.base2

/**
 * 메뉴 타입
 */
enum class MenuType {
    /**
     * 메뉴 없음
     */
    MENU_NONE,

    /**
     * 메뉴(...)
     */
    MENU_MENU,

    /**
     * 질문(?)
     */
    MENU_QUESTION,

    /**
     * customized
     */
    MENU_CUSTOM
}
