/*
 * A bottom sheet with two buttons for reaching the company. The left button dials through
 * CompanyDialer and the right one opens KakaoTalk through KakaoTalkOpener, and each logs an
 * analytics event first. Its settings are fixed fields that the base class reads through the
 * getters: stretch mode, regular title style and no header image.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.ui.BaseBottomSheetFragment
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import kr.co.prinovo.manager.R
import app.databinding.DualButtonBinding
import analytics.EventLogger
import app.findroot.CompanyDialer
import app.findroot.KakaoTalkOpener

class CompanyContactFragment() :
    BaseBottomSheetFragment<DualButtonBinding>() {

    private var cancelable : Boolean = false
    @LayoutRes private val layoutRes: Int = R.layout.dialog_contact_company
    private val behaviorMode: SheetState = SheetState.STRETCH
    private val titleMode: SizeType = SizeType.REGULAR

    override fun getDisplayMode(): SheetState {
        return behaviorMode
    }

    override fun shouldShowHeaderImage(): Boolean {
        return cancelable
    }

    override fun getLayoutResId(): Int {
        return layoutRes
    }

    override fun getTextStyle(): SizeType {
        return titleMode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle("")
        // Each event is sent before its action, so it is logged even if dialing or opening the app
        // then fails.
        binding.leftButton.setOnClickListener {
            EventLogger.sendEvent("work_detail--phone_to_company")
            CompanyDialer.callCompany(context)
        }
        binding.rightButton.setOnClickListener {
            EventLogger.sendEvent("work_detail--kakaotalk_to_company")
            KakaoTalkOpener.openKakaoTalk(context)
        }
    }

    companion object
}
