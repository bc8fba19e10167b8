/*
 * Base activity that wraps a subclass layout inside a shared toolbar layout and configures the
 * toolbar's navigation button, menu and background color. onCreate reads a navigation type name
 * from the intent and picks the opening and closing transition from it. It then inflates the
 * shared root and inflates the subclass layout into the root's content frame. After that it
 * applies navigation, menu, an empty title and the toolbar color. finish reuses the same
 * transition for the closing animation. onResume tracks keyboard visibility and, when a settings
 * flag is set, clears it and opens the splash screen instead of refreshing the options menu.
 */
package app.base2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityToolbarBinding
import app.debug.DimensionUtils
import app.debug.setSafeClickListener
import app.dialog.CompanyContactFragment
import log.Logger
import app.ui.extensions.hide
import app.ui.extensions.show
import event.SettingsStore
import kr.co.prinovo.common.util.KeyboardDetector
import kr.co.prinovo.common.widget.NewBadgeTextView
import kr.co.prinovo.common.widget.TransitionType
import kr.co.prinovo.manager.R
import kr.co.prinovo.manager.ui.setting.SettingActivity
import kr.co.prinovo.manager.ui.splash.SplashActivity

abstract class ToolbarActivity<T : ViewDataBinding> : BaseActivity() {

    protected abstract val layoutId: Int
    lateinit var viewDataBinding: T

    /**
     * The subclass layout's binding; the same object as viewDataBinding.
     */
    val binding: T
        get() = viewDataBinding

    /**
     * Holds the app bar, toolbar, title, navigation button, menu views and content frame; every
     * toolbar method below reads it, so they can only run after onCreate has inflated it.
     */
    private lateinit var rootViewDataBinding: ActivityToolbarBinding
    /**
     * Updated by the KeyboardDetector callback registered in onResume.
     */
    var isKeyboardVisible = false
    /**
     * Kept as a NavigationIconType name string to match the intent extra; BACK_B unless the intent
     * supplies another value.
     */
    private var naviType = NavigationIconType.BACK_B.name
    private var transition = TransitionType.DEFAULT
    /**
     * Passed to setMenuType in onCreate and checked by the custom menu setters, which only act for
     * MENU_CUSTOM.
     */
    protected abstract val menuType: MenuType
    protected open val toolbarColor: ToolbarColor
        get() = ToolbarColor.WHITE

    /**
     * Invoked when the custom menu view is tapped; it is only wired up when menuType is
     * MENU_CUSTOM.
     */
    open fun onCustomMenuClick() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.log("-- onCreate : %s", javaClass.simpleName)

        // For example "CLOSE_W" selects PULL, "BACK_B" selects SLIDE, and "NONE" or any unknown
        // string selects DEFAULT. Without the extra, naviType stays BACK_B while transition stays
        // DEFAULT.
        intent.getStringExtra("EXTRA_IS_NAVI_TYPE")?.let {
            naviType = it
            when (it) {
                NavigationIconType.CLOSE_B.name,
                NavigationIconType.CLOSE_W.name -> transition = TransitionType.PULL
                NavigationIconType.BACK_B.name,
                NavigationIconType.BACK_W.name -> transition = TransitionType.SLIDE
                else -> {
                    transition = TransitionType.DEFAULT
                }
            }
        }
        // Runs after the transition is chosen, so the opening animation matches the navigation
        // type.
        overridePendingTransition(transition.enterAnim, transition.exitAnim)

        rootViewDataBinding = ActivityToolbarBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(rootViewDataBinding.root)
        // attachToRoot is true, so the subclass layout is added under the shared toolbar inside
        // contentFrame.
        viewDataBinding = DataBindingUtil.inflate(
            layoutInflater,
            layoutId,
            rootViewDataBinding.contentFrame,
            true
        )
        // Lets LiveData expressions in the subclass layout follow this activity's lifecycle.
        viewDataBinding.lifecycleOwner = this

        setNavType(naviType)
        setMenuType(menuType)
        // Passing an empty title also makes the title view visible, so later calls only change the
        // text.
        setToolbarTitle("")
        applyToolbarColor()
    }

    override fun onResume() {
        super.onResume()
        KeyboardDetector(this) { visible ->
            isKeyboardVisible = visible
        }

        // The flag is cleared before the splash screen starts, so one flag value triggers a single
        // launch. This activity is not finished here.
        if (ManagerSettings.getFlag()) {
            ManagerSettings.setFlag(false)
            startActivity(SplashActivity.createIntent(this))
        } else {
            invalidateOptionsMenu()
        }
    }

    /**
     * The closing animation is set after super.finish so it replaces the default one. With
     * DEFAULT, the platform animation is left unchanged.
     */
    override fun finish() {
        super.finish()
        if (transition != TransitionType.DEFAULT)
            overridePendingTransition(transition.closeEnterAnim, transition.closeExitAnim)
    }

    /**
     * The EditText only supplies the window token, and the flag value 0 hides the keyboard without
     * extra conditions.
     */
    fun hideKeyboard(editText: EditText) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    open fun hideAppBar() {
        hide(rootViewDataBinding.appBar)
    }

    open fun showAppBar() {
        show(rootViewDataBinding.appBar)
    }

    /**
     * Takes a color resource id, while setRootBackgroundColor takes an already resolved color int.
     * Both paint only the toolbar view.
     */
    protected fun setRootBackgroundResource(resource: Int) {
        rootViewDataBinding.toolbar.setBackgroundColor(
            ResourcesCompat.getColor(resources, resource, null)
        )
    }

    protected fun setRootBackgroundColor(color: Int) {
        rootViewDataBinding.toolbar.setBackgroundColor(color)
    }

    fun setRootBackgroundColorRes(resId: Int) {
        rootViewDataBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, resId))
    }

    /**
     * This does nothing unless menuType is MENU_CUSTOM.
     */
    fun setMenuCustomIcon(resId: Int) {
        if (menuType != MenuType.MENU_CUSTOM) return
        rootViewDataBinding.menuCustom.setMenuIcon(resId)
    }

    /**
     * Ignored unless menuType is MENU_CUSTOM, in the same way as setMenuCustomIcon.
     */
    fun setMenuCustomItem(label: String, colorResId: Int) {
        if (menuType != MenuType.MENU_CUSTOM) return
        rootViewDataBinding.menuCustom.setLabel(label, colorResId)
    }

    fun setTitleRes(resId: Int) {
        show(rootViewDataBinding.toolbarTitle)
        rootViewDataBinding.toolbarTitle.setText(getString(resId))
    }

    fun setToolbarTitle(title: CharSequence) {
        show(rootViewDataBinding.toolbarTitle)
        rootViewDataBinding.toolbarTitle.setText(title)
    }

    fun setTitleColorRes(resId: Int) {
        rootViewDataBinding.toolbarTitle.setTextColor(ContextCompat.getColor(this, resId))
    }

    /**
     * Used for NavigationIconType.NONE: the navigation button is hidden and the title gets a 20dp
     * left margin in its place.
     */
    private fun applyLeftMargin() {
        hide(rootViewDataBinding.btnNavi)
        (rootViewDataBinding.toolbarTitle.layoutParams as LinearLayout.LayoutParams).leftMargin =
            DimensionUtils.dpToPx(this, 20f)
    }

    private fun hideAllMenus() {
        hide(rootViewDataBinding.menuMenu)
        hide(rootViewDataBinding.menuQuestion)
        hide(rootViewDataBinding.menuCustom)
    }
    private fun setNavIcon(resId: Int) {
        show(rootViewDataBinding.btnNavi)
        rootViewDataBinding.btnNavi.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                resId,
                null
            )
        )
    }

    /**
     * NONE removes the click listener; every other string, unknown ones included, closes the
     * activity through finish, which also plays the closing transition.
     */
    private fun setNavClick(navType: String) {
        if (navType == NavigationIconType.NONE.name) {
            rootViewDataBinding.btnNavi.setOnClickListener(null)
        } else {
            rootViewDataBinding.btnNavi.setSafeClickListener { finish() }
        }
    }

    /**
     * Maps a type name to its icon. An unknown string changes nothing, so the button keeps
     * whatever state the layout gave it.
     */
    private fun applyNaviType(navType: String) = when {
        navType == NavigationIconType.BACK_B.name -> setNavIcon(R.drawable.ic_back_actionbar)
        navType == NavigationIconType.BACK_W.name -> setNavIcon(R.drawable.ic_backactionbar_s24)
        navType == NavigationIconType.CLOSE_W.name -> setNavIcon(R.drawable.ic_close_w_100_actionbar)
        navType == NavigationIconType.CLOSE_B.name -> setNavIcon(R.drawable.ic_close_actionbar)
        navType == NavigationIconType.NONE.name -> applyLeftMargin()
        else -> {

        }
    }

    private fun applyToolbarColor() {
        // BLUE and RED use their main colors, and WHITE falls through to wh_0.
        val colorRes = when (toolbarColor) {
            ToolbarColor.BLUE -> R.color.bl_main
            ToolbarColor.RED -> R.color.rd_main
            else -> R.color.wh_0
        }
        rootViewDataBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

    /**
     * Sets the icon and the click behavior together, so the two always describe the same type.
     */
    protected fun setNavType(navType: String) {
        applyNaviType(navType)
        setNavClick(navType)
    }

    private fun showCustomMenu() {
        hide(rootViewDataBinding.menuMenu)
        hide(rootViewDataBinding.menuQuestion)
        show(rootViewDataBinding.menuCustom)

        rootViewDataBinding.menuCustom.setSafeClickListener { onCustomMenuClick() }
    }

    private fun showMenuMenu() {
        // The badge state is re-evaluated each time this menu is shown.
        updateBadgeVisibility(rootViewDataBinding.menuMenu)

        show(rootViewDataBinding.menuMenu)
        hide(rootViewDataBinding.menuCustom)
        hide(rootViewDataBinding.menuQuestion)

        rootViewDataBinding.menuMenu.setSafeClickListener {
            startActivity(SettingActivity.createIntent(this))
        }
    }

    private fun showQuestionMenu() {

        hide(rootViewDataBinding.menuMenu)
        hide(rootViewDataBinding.menuCustom)
        show(rootViewDataBinding.menuQuestion)
        rootViewDataBinding.menuQuestion.setSafeClickListener {
            CompanyContactFragment().show(supportFragmentManager, "ContactToCompanyDialog")
        }
    }

    /**
     * Each case leaves at most one menu view visible. MENU_MENU opens settings, MENU_QUESTION
     * shows the contact dialog and MENU_CUSTOM forwards taps to onCustomMenuClick.
     */
    protected fun setMenuType(menuType: MenuType) {
        when (menuType) {
            MenuType.MENU_NONE -> hideAllMenus()
            MenuType.MENU_MENU -> showMenuMenu()
            MenuType.MENU_QUESTION -> showQuestionMenu()
            MenuType.MENU_CUSTOM -> showCustomMenu()
        }
    }


    companion object {
        fun updateBadgeVisibility(newBadgeTextView: NewBadgeTextView) {
            // The badge icon shows only for revisions above 391: for example, 392 shows it and 391
            // hides it.
            newBadgeTextView.setIconVisible(SettingsStore.getAskVersionCodeRevision() > 391)
        }
    }
}
