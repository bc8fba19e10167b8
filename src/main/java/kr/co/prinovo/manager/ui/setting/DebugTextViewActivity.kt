/*
 * Shows a toolbar screen with no menu, using the activity_debug_textview layout, and turns on back
 * press once the base onCreate has run.
 */
package kr.co.prinovo.manager.ui.setting

import android.os.Bundle
import app.base2.MenuType
import app.base2.ToolbarActivity
import app.databinding.LinearRootBinding
import kr.co.prinovo.manager.R

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Android uses to create the activity, and that path gets activity_debug_textview.
 */
class DebugTextViewActivity(
    override val layoutId: Int = R.layout.activity_debug_textview
) : ToolbarActivity<LinearRootBinding>() {

    override val menuType: MenuType
        get() = MenuType.MENU_NONE

    override fun onCreate(savedInstanceState: Bundle?){

        super.onCreate(savedInstanceState)
        setBackPressEnabled(true)

    }

    companion object
}
