package app.findroot

/**
 * 애완동물 정보를 제공하는 공통 인터페이스.
 * - havePet(), haveDog(), haveCat() 등의 속성 또는 함수를 구현해야 한다.
 */
interface PetInfo {
    /**
     * When false, only getTitleOfNoPet is used; the other checks are ignored.
     */
    fun havePet(): Boolean
    fun haveDog(): Boolean
    fun haveCat(): Boolean
    fun haveEtcAnimal(): Boolean
    fun getTitleOfNoPet(): String //펫 없는 경우 표시할 문구
}
