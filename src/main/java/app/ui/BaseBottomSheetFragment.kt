package app.ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.debug.DimensionUtils
import app.debug.setSafeClickListener
import app.ids.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.RootBinding
import event.Colors
import event.Styles
import event.TextAttrs
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SizeType
import log.Logger
import app.ui.extensions.applyTextAttr
import app.ui.extensions.hide
import app.ui.extensions.setTextColorIfValid
import app.ui.extensions.setVisibleIf

/**
 * Base for sheets whose own layout is inflated into a shared root with header image, title and
 * close button; subclasses choose text style, display mode and header image.
 */
abstract class BaseBottomSheetFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {

    private val logTag = this::class.java.simpleName
    private var rootBinding: RootBinding? = null
    private var contentBinding: T? = null
    private var title: CharSequence? = null
    private var peekHeight: Float = 240f
    abstract fun getTextStyle(): SizeType
    abstract fun getLayoutResId(): Int
    abstract fun getDisplayMode(): SheetState
    abstract fun shouldShowHeaderImage(): Boolean

    /**
     * The !! means use outside onCreateView to onDestroyView throws NullPointerException.
     */
    private fun getRootBinding(): RootBinding = rootBinding!!

    /**
     * The subclass layout's binding; like the header, usable only from onCreateView to
     * onDestroyView.
     */
    protected val binding: T
        get() = contentBinding!!

    /**
     * Needs the view; calling it before onCreateView or after onDestroyView throws.
     */
    protected fun setTitle(title: CharSequence?) {
        this.title = title
        getRootBinding().titleView.text = this.title
    }

    fun getPeekHeight(): Float {
        return peekHeight
    }

    /** Custom peek height in DP */
    fun setPeekHeight(height: Float) {
        // Read only by the PEEK layout pass, so it must be set before that first layout to take
        // effect.
        this.peekHeight = height
    }


    /** Hides the close button of the sheet header */
    protected fun hideCancelButton() {
        val btn = getRootBinding().btnCancel
        hide(btn)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        Logger.log("-- onCreateView $logTag")
        rootBinding = RootBinding.inflate(LayoutInflater.from(context), null, false)
        // Attached to the root's container so the content sits under the shared header, title and
        // close button.
        contentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), getRootBinding().container, true)
        val imgHead: ImageView = getRootBinding().imgHead
        setVisibleIf(imgHead, shouldShowHeaderImage())
        getRootBinding().setLifecycleOwner(this)
        return getRootBinding().getRoot()
    }

    override fun onDestroyView() {
        // Dropped so the old view tree is not kept; binding and every header setter throw from
        // here on.
        rootBinding = null
        contentBinding = null
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        Logger.log("-- onGetLayoutInflater $logTag")
        return super.onGetLayoutInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("-- onViewCreated $logTag")

        // üîß Applicazioni specifiche di stile per ogni tipo di testo.
        applyTextStyle()

        // üîÅ Configura comportamento per lo stato di visualizzazione del sheet.
        // Le due modalit√† controllano come il bottom sheet si comporta all'apertura.
        // STRETCH: si espande fino all'altezza del contenuto
        // PEEK: mostra solo l'altezza peek
        when (getDisplayMode()) {
            SheetState.STRETCH -> setupStretchBehavior()
            SheetState.PEEK -> setupPeekBehavior()
            // NONE keeps the sheet's default behaviour.
            SheetState.NONE -> Unit
        }

        // Does nothing when no dialog is attached.
        getRootBinding().btnCancel.setSafeClickListener(click = {
            val dialog: Dialog? = getDialog()
            dialog?.dismiss()
        })
    }

    /**
     * Configura il comportamento del bottom sheet in modalit√† "parziale",
     * mostrando solo una parte del contenuto (peek).
     */
    private fun setupPeekBehavior() {
        // üìå Utilizza ViewTreeObserver per ottenere il root view *dopo* il rendering.
        getRootBinding().root.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                val view = binding.root

                // ‚ùó Rimuove il listener per evitare che onGlobalLayout si attivi pi√π volte.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this)

                // üìê Recupera il dialog generato da questo BottomSheet
                val dialog = getDialog() as BottomSheetDialog? ?: return

                // üéØ Recupera la vista che rappresenta il contenitore del bottom sheet.
                val bottomSheet = dialog.findViewById<View>(R.id.bottom_sheet) ?: return

                // ‚¨ÖÔ∏è Imposta il colore di sfondo.
                bottomSheet.setBackgroundColor(
                    ContextCompat.getColor(view.context, Colors.sheetBackground)
                )

                // üéöÔ∏è Applica l‚Äôaltezza "peek" desiderata: parte mostrata all‚Äôopening.
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setPeekHeight(DimensionUtils.dpToPx(view.context, getPeekHeight()))
            }
        })
    }

    /**
     * Configura il comportamento del bottom sheet in modalit√† completa,
     * dove l‚Äôaltezza viene stretata automaticamente al contenuto.
     */
    private fun setupStretchBehavior() {
        getRootBinding().root.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                val view = binding.root

                // ‚ùó Rimuove il listener per evitare che onGlobalLayout si attivi pi√π volte.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                stretchToContent()
            }
        })
    }

    /**
     * Stretches the BottomSheet dialog to match the height of its content.
     * Call this after the layout has been rendered (e.g. inside onGlobalLayout).
     */
    protected fun stretchToContent() {
        val dialog = getDialog() as BottomSheetDialog? ?: return
        val bottomSheet = dialog.findViewById<View>(R.id.bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        // Read after layout; before the first layout pass this would be 0.
        val height = getRootBinding().root.height
        Logger.log("tag---- setMaxHeight $height")
        val layoutParams = bottomSheet.layoutParams
        // Fixes the sheet's own height to the content's pixel height, so it opens no taller than
        // its content.
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
        behavior.setPeekHeight(height)
    }

    /**
     * Applica lo stile tipografico all‚Äôintestazione del bottom sheet.
     */
    private fun applyTextStyle() {
        val headerText: TextView = getRootBinding().titleView

        when (getTextStyle()) {
            SizeType.REGULAR -> {
                // Imposta apparenza (solo API nella ‚â• 23)
                if (Build.VERSION.SDK_INT >= 23) {
                    headerText.setTextAppearance(Styles.titleRegular)
                }
                applyTextAttr(headerText, TextAttrs.titleRegular)
                setTextColorIfValid(headerText, Colors.titleRegular)
                 // Padding personalizzato
                headerText.setPadding(
                    headerText.paddingLeft,
                    DimensionUtils.dpToPx(requireContext(), 22f),
                    headerText.paddingRight,
                    DimensionUtils.dpToPx(requireContext(), 22f)
                )
                // Altezza minima personalizzata
                headerText.minHeight = DimensionUtils.dpToPx(requireContext(), 68f)
            }

            SizeType.SMALL -> {
                if (Build.VERSION.SDK_INT >= 23) {
                    headerText.setTextAppearance(Styles.titleSmall)
                }
                applyTextAttr(headerText, TextAttrs.titleSmall)
                setTextColorIfValid(headerText, Colors.titleSmall)

                headerText.setPadding(
                    headerText.paddingLeft,
                    DimensionUtils.dpToPx(requireContext(), 28f),
                    headerText.paddingRight,
                    DimensionUtils.dpToPx(requireContext(), 8f)
                )
                headerText.minHeight = DimensionUtils.dpToPx(requireContext(), 57f)
                // Nasconde il bottone cancel
                hideCancelButton()
            }
        }
    }

    override fun onCreateDialog(state: Bundle?): Dialog {
        Logger.log("-- onCreateDialog $logTag")
        return super.onCreateDialog(state)
    }


    override fun getTheme(): Int {
        // All subclasses use this theme unless they override it.
        return Styles.bottomSheetDialog
    }

}
