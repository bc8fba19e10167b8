package app.base2

/**
 * 네비게이션 아이콘 타입
 */
enum class NavigationIconType {
    /**
     * 종료(X) - black
     */
    CLOSE_B,

    /**
     * 종료(X) - white
     */
    CLOSE_W,

    /**
     * 이전(<) - black
     */
    BACK_B,

    /**
     * 이전(<) - white
     */
    BACK_W,

    /**
     * 아이콘 없음
     */
    NONE
}
