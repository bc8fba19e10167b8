package app.state

/**
 * 태그 상태 관리를 위한 메모리 전용 싱글톤 객체
 */
object TagState {
    // 상태 변수들
    private var savedTags: Set<String>? = null
    /**
     * These values live only in memory and are lost when the process ends; null means unset or
     * cleared.
     */
    private var label: String? = null
    private var selectedTags: Set<String>? = null

    // 상태 변수 접근자
    fun getSavedTags(): Set<String>? = savedTags
    fun getLabel(): String? = label
    fun getSelectedTags(): Set<String>? = selectedTags

    // 상태 변수 설정자
    fun setSavedTags(tags: Set<String>?) {
        savedTags = tags
    }

    fun setLabel(labelText: String?) {
        label = labelText
    }

    fun setSelectedTags(tags: Set<String>?) {
        selectedTags = tags
    }

}
