/*
 * Appends pet rows to a HomeInfo list from a PetInfo. It adds either a single "no pet" card or one
 * card per animal kind the PetInfo reports, each tagged InfoType.PET.
 */
package app.findroot

import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.active.schedulecard.HomeInfo
import kr.co.prinovo.manager.ui.active.schedulecard.InfoType

/**
 * 공통으로 사용할 수 있는 애완동물 카드 추가 함수.
 */
class PetCardProvider {
    companion object {
        /**
         * Mutates the caller's list by appending to its end. If havePet is false, one card is
         * added using getTitleOfNoPet(). Otherwise dog, cat and other cards are added in that
         * order, each checked on its own, so dog and cat both true adds two cards. If havePet is
         * true but all three checks are false, nothing is added.
         */
        fun addPetCards(homeInfoList: ArrayList<HomeInfo>, pet: PetInfo) {
            if (!pet.havePet()) {
                // 아예 펫이 없는 경우
                homeInfoList.add(
                    HomeInfo(
                        R.drawable.ic_petsnonedim_s48,
                        pet.getTitleOfNoPet(),
                        false,
                        type = InfoType.PET
                    )
                )
            } else {
                // 펫이 있으면 개/고양이 등에 따라 별도 표시
                if (pet.haveDog()) {
                    homeInfoList.add(HomeInfo(R.drawable.ic_pestsdog_s48, "강아지 있음", true,type = InfoType.PET))
                }
                if (pet.haveCat()) {
                    homeInfoList.add(HomeInfo(R.drawable.ic_pestscat_s48, "고양이 있음", true,type = InfoType.PET))
                }
                if (pet.haveEtcAnimal()) {
                    homeInfoList.add(HomeInfo(R.drawable.ic_pestsetc_s48, "기타동물 있음", true,type = InfoType.PET))
                }
            }
        }
    }
}
