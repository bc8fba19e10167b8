/*
 * Shows one reserved education session, with its place, date, material, map preview and buttons to
 * change or cancel it. Data arrives by one of two paths: a parcelable intent extra that is bound
 * at once, or, when it is absent, a view model fetch whose reservedInfo LiveData feeds the same
 * bindReservation. The view model's statusList drives navigation: a status that maps to
 * SIGN_UP_DONE replaces this screen with EducationInfoActivity. Cancelling passes through two
 * confirmation dialogs before cancelEducation runs. Changing the cluster opens the cluster list,
 * and a RESULT_OK from it is passed back to the caller before this screen closes.
 */
package kr.co.prinovo.manager.ui.becomemanager.education

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.base2.MenuType
import app.base2.NavigationIconType
import app.databinding.BottomSheetBinding
import app.debug.setSafeClickListener
import app.dialog.DialogContent
import image.loadImage
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.EducationReservedInfoV2
import kr.co.prinovo.manager.api.model.StatusList
import kr.co.prinovo.manager.ui.splash.RegistrationStep
import app.router.IntentRouter
import app.findroot.MapManager
import app.findroot.KakaoTalkOpener.openKakaoTalk
import app.findroot.DialogUtils.showCancelReservationDialog
import app.findroot.DialogUtils.showContentDialog

class EducationReservationDetailActivity(
    private val layoutRes: Int = R.layout.activity_education_reservation_detail,
    override val menuType: MenuType = MenuType.MENU_MENU,
) : EducationReservationDetailBaseActivity<BottomSheetBinding>() {
    override val layoutId: Int get() = layoutRes

    private var reservedInfo: EducationReservedInfoV2? = null

    /**
     * Must be assigned before any map click handler fires, otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapManager: MapManager

    private val viewModel: EducationReservationViewModel by viewModels()

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // readIntentExtras may start a fetch before observers exist, but a LiveData observer still
        // gets the latest value once it becomes active, so no result is lost.
        readIntentExtras()
        observeViewModel()
    }

    private fun showCancelDialog() {
        showContentDialog(
            context = this,
            content = DialogContent(
                titleRes = R.string.cancel_reservation,
                messageRes = R.string.cancel_reservation_desc,
            ),
        ) {
            requestCancel()
        }
    }

    private fun handleStatus(status: StatusList) {
        // Once sign-up is complete, move on to the education info screen.
        if (IntentRouter.toRegistrationStep(status.status) == RegistrationStep.SIGN_UP_DONE) {
            val intent = EducationInfoActivity.createIntent(this)
            // finish() only marks this activity to close, so the startActivity call after it still
            // runs.
            finish()
            startActivity(intent)
        }
    }

    private fun observeViewModel() {
        viewModel.reservedInfo.observe(this) { onReservationLoaded(it) }

        viewModel.statusList.observe(this) { onStatusChanged(it) }
    }

    private fun onReservationLoaded(v: EducationReservedInfoV2?) {
        bindReservation(v)
    }

    private fun onStatusChanged(status: StatusList) {
        handleStatus(status)
    }

    private fun requestCancel() {
        viewModel.cancelEducation()
    }

    private fun fetchReservation() {
        viewModel.getReservedEducationInfo()
    }

    private fun readIntentExtras() {
        setBackPressEnabled(false)
        // The key must match the one written in createIntent. When createIntent got no item, the
        // extra is missing and the data is loaded from the view model.
        reservedInfo = intent.getParcelableExtra("EXTRA_EDUCATION_RESERVED_INFO2")
        if (reservedInfo == null) {
            fetchReservation()
        } else {
            bindReservation(reservedInfo)
        }
    }

    private fun bindReservation(reservedInfo: EducationReservedInfoV2?) {
        // Set even when reservedInfo is null. In that case the elvis return makes the click do
        // nothing.
        binding.contentFrame.setSafeClickListener {
            val place = reservedInfo?.place ?: return@setSafeClickListener
            mapManager.openDaumMap(
                this,
                destName = "교육장소",
                targetLatitude = place.latitude,
                targetLongitude = place.longitude,
            )
        }
        // A null reservation leaves every text view and button handler as it was, so a null from
        // the view model keeps earlier content.
        reservedInfo?.let { info ->
            binding.addressText.text = String.format(
                getString(
                    R.string.title_reserved_education,
                    info.education.getStartDateUi(),
                ),
            )
            binding.titleText.text = info.education.getSimpleDateTextUi()
            binding.dateText.text = info.material
            binding.subtitleText.text = info.place?.name
            binding.priceText.text = info.place?.address
            // From API 24 the flag form is used: compact mode plus line-break separators after
            // list items, headings and lists. Older versions fall back to the single-argument
            // call.
            binding.descText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    info.place?.descriptionHtml,
                    Html.FROM_HTML_MODE_COMPACT
                        or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                        or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST,
                )
            } else {
                Html.fromHtml(info.place?.descriptionHtml)
            }
            // The preview image URL takes longitude before latitude, and no image is loaded when
            // the place is null.
            info.place?.let { place ->
                loadImage(
                    binding.imageView,
                    "https://map2.daum.net/map/imageservice?MX=${place.longitude}&MY=${place.latitude}&SCALE=5.0&IW=540&IH=262&FORMAT=JPG&COORDSTM=WGS84",
                )
            }

            binding.imageView.setSafeClickListener {
                mapManager.openDaumMap(
                    this,
                    destName = "교육장소",
                    targetLatitude = info.getPlaceLatitude(),
                    targetLongitude = info.getPlaceLongitude(),
                )
            }

            // Despite the handler's name, this panel runs the chat opener, not mapManager.
            binding.toolbar.leftPanel.setOnClickListener {
                onMapButtonClick()
            }

            binding.closeButton.setOnClickListener {
                // The current reservation is passed along so the cluster list screen works on this
                // existing booking.
                onSelectClusterClick(info)
            }

            binding.confirmButton.setOnClickListener {
                // Cancelling needs two confirmations: first showCancelReservationDialog, then the
                // content dialog in showCancelDialog, and only then requestCancel.
                onCancelClick(it)
            }
        }
    }

    private fun onMapButtonClick() {
        openKakaoTalk(this)
    }

    private fun onSelectClusterClick(info: EducationReservedInfoV2) {
        val intent = EducationClusterListActivity.createIntent(
            this,
            reservationType = 2,
            educationReservedInfo = info,
        )
        resultLauncher.launch(intent)
    }

    private fun onCancelClick(it: View) {
        showCancelReservationDialog(it.context) {
            showCancelDialog()
        }
    }

    private fun handleResult(result: ActivityResult) {
        // Same rule as the info screen: only RESULT_OK from the cluster list closes this screen
        // and passes the result to the caller.
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object Launcher {
        fun createIntent(context: Context, item: EducationReservedInfoV2? = null): Intent {
            val intent = Intent(context, EducationReservationDetailActivity::class.java)
            // The extra is written only for a non-null item, so that readIntentExtras takes its
            // fetch path when there is no item.
            if (item != null) {
                intent.putExtra("EXTRA_EDUCATION_RESERVED_INFO2", item)
            }
            intent.putExtra("EXTRA_IS_NAVI_TYPE", NavigationIconType.NONE.name)
            return intent
        }
    }
}
