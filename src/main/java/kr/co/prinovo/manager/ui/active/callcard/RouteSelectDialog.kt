/*
 * A bottom sheet that offers two choices, whose labels and actions depend on the SelectionKind
 * passed in. Callers fill it through addAddress, and onStart sets the two option rows. A tap on
 * either row goes to onItemClicked. For ROUTE, a tap opens a navigation dialog between two points.
 * For SHOW_MAP, it opens a map at one stored address. Every handled tap closes the sheet.
 */
package kr.co.prinovo.manager.ui.active.callcard

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.LinkedList
import app.databinding.MapDialogBinding
import app.debug.DimensionUtils
import app.debug.TextSpanUtils
import app.debug.setSafeClickListener
import app.findroot.DialogUtils
import app.findroot.FindRootDialogTitle
import app.findroot.MapManager
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.api.model.Location
import kr.co.prinovo.manager.api.model.UserAddress

class RouteSelectDialog(context: Context, private val mapManager: MapManager, private val kind: SelectionKind): BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {
    private val viewBinding = MapDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * Addresses in the order they were added: index 0 is the first task and index 1 the second,
     * which is how onItemClicked reads them.
     */
    private val list = LinkedList<UserAddress>()
    /**
     * Start of the first route leg. Each addAddress call overwrites it, so the location from the
     * last call wins.
     */
    private var startPoint: Location? = null

    /**
     * kindName is bound into the layout and is also used as the label on both option buttons.
     */
    enum class SelectionKind(val kindName: String, private val title: String) {
        ROUTE("길찾기", "출발지를 선택해주세요."),
        SHOW_MAP("지도 보기", "첫 번째/두 번째 업무를 선택해주세요.")
    }

    /**
     * Both option rows share one handler, which tells them apart by view identity. The close
     * button only dismisses.
     */
    init {
        setContentView(viewBinding.root)
        viewBinding.setAddress(kind.kindName)

        viewBinding.messageView.setSafeClickListener {
            onItemClicked(it)
        }
        viewBinding.titleView.setSafeClickListener {
            onItemClicked(it)
        }
        viewBinding.closeButton.setSafeClickListener {
            this.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        viewBinding.messageView.setButtonLabel(kind.kindName)
        viewBinding.titleView.setButtonLabel(kind.kindName)

        // SHOW_MAP labels the rows by task order, each with its own icon. ROUTE labels them as two
        // route legs instead.
        if (kind == SelectionKind.SHOW_MAP) {
            viewBinding.messageView.setTitle("첫 번째 업무")
            viewBinding.messageView.setImageResource(R.drawable.ic_morning_b_80_s_24)
            viewBinding.titleView.setTitle("두 번째 업무")
            viewBinding.titleView.setImageResource(R.drawable.ic_afternoon_b_80_s_24)
        } else {
            val title1 = "집 > 첫 번째 업무"
            // An arrow image span, sized from 12dp, is placed at the index of '>' in the title
            // text.
            val title1builder = TextSpanUtils.addImageSpan(
                context,
                SpannableStringBuilder(title1),
                title1.indexOf(">"),
                R.drawable.icon_b_ic_arrowfillright_b_20_s_16,
                DimensionUtils.dpToPx(context, 12.0f),
            )
            viewBinding.messageView.setTitle(title1builder)
            viewBinding.messageView.setImageResource(R.drawable.ic_home_b_80_s_24)

            val title2 = "첫 번째 업무 > 두 번째 업무"
            val title2builder = TextSpanUtils.addImageSpan(
                context,
                SpannableStringBuilder(title2),
                title2.indexOf(">"),
                R.drawable.icon_b_ic_arrowfillright_b_20_s_16,
                DimensionUtils.dpToPx(context, 12.0f),
            )
            viewBinding.titleView.setTitle(title2builder)
            viewBinding.titleView.setImageResource(R.drawable.ic_work_b_80_s_24)
        }
    }

    /**
     * Appends one address and replaces startPoint. onItemClicked reads list[0] and list[1], so
     * this must be called once before the first row is tapped and twice before the second.
     */
    fun addAddress(userAddress: UserAddress, startLocation: Location) {
        list.add(userAddress)
        startPoint = startLocation
    }

    private fun onItemClicked(view: View) {
        if (view == viewBinding.messageView) {
            if (kind == SelectionKind.ROUTE) {
                val title = "집 > 첫 번째 업무"
                DialogUtils.showNavigationDialog(context, mapManager, Factory.createTitle(context, title), Location(list[0].latitude.toDouble(), list[0].longitude.toDouble()), startPoint)
            } else {
                mapManager.openDaumMap(context,"첫 번째", list[0].latitude.toDouble(), list[0].longitude.toDouble())
            }
        } else {
            if (kind == SelectionKind.ROUTE) {
                val title = "첫 번째 업무 > 두 번째 업무"

                // Second leg: the first address is the start and the second is the destination, so
                // startPoint is not used here.
                DialogUtils.showNavigationDialog(context,
                    mapManager,
                    Factory.createTitle(context, title),
                    Location(list[1].latitude.toDouble(), list[1].longitude.toDouble()),
                    Location(list[0].latitude.toDouble(), list[0].longitude.toDouble())
                )
            } else {
                mapManager.openDaumMap(context,"두 번째", list[1].latitude.toDouble(), list[1].longitude.toDouble())
            }
        }
        // Runs after every branch, so the sheet closes once the navigation dialog or map has been
        // requested.
        dismiss()
    }

    /**
     * Builds the FindRootDialogTitle objects that onItemClicked passes to showNavigationDialog.
     */
    companion object Factory {
        /**
         * Keeps both the plain title and a copy with the arrow span, adds four fixed labels, and
         * passes warnBeforeWork through unchanged.
         */
        fun buildTitle(context: Context, title: String, warnBeforeWork: Boolean): FindRootDialogTitle {
            val builder = TextSpanUtils.addImageSpan(
                context,
                SpannableStringBuilder(title),
                title.indexOf(">"),
                R.drawable.icon_b_ic_arrowfillright_b_20_s_16,
                DimensionUtils.dpToPx(context, 12.0f),
            )
            return FindRootDialogTitle(title, builder, "걸어서", "대중교통", "자차로", "길 찾기", warnBeforeWork)
        }
        /**
         * Shorthand used by onItemClicked, with warnBeforeWork always set to false.
         */
        fun createTitle(context: Context, title: String): FindRootDialogTitle {
            return buildTitle(context, title, false)
        }
    }
}
