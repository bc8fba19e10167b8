/*
 * Pairs each notice kind with an integer code.
 */
package kr.co.prinovo.manager.api.model

enum class NoticeType (val typeValue: Int) {
    HEADER(0),
    CHILD(1);

    companion object {
        /**
         * Scans all constants, and an unmatched code such as 2 gives null.
         */
        @JvmStatic
        fun getNoticeType(v: Int): NoticeType? {
            for (e in values()) {
                if (e.typeValue == v) return e
            }
            return null
        }
    }
}
