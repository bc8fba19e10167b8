/*
 * An instance wrapper over the TagState singleton, so every instance reads and writes the same
 * process-wide tag state. Its setters accept only non-null values, and clearAll sets all three
 * values to null.
 */
package app.state

/**
 * TagState 접근을 위한 유틸리티 클래스
 */
class TagStateAccessor {

    /**
     * 저장된 태그 및 라벨 정보를 모두 초기화합니다.
     */
    fun clearAll() {
        TagState.setSelectedTags(null)
        TagState.setSavedTags(null)
        TagState.setLabel(null)
    }

    fun getSavedTags(): Set<String>? = TagState.getSavedTags()
    fun getLabel(): String? = TagState.getLabel()
    fun getSelectedTags(): Set<String>? = TagState.getSelectedTags()

    fun setSavedTags(set: Set<String>) {
        TagState.setSavedTags(set)
    }

    fun setLabel(label: String) {
        TagState.setLabel(label)
    }

    fun setSelectedTags(set: Set<String>) {
        TagState.setSelectedTags(set)
    }
}
