/*
 * Base activity that inflates the subclass's layoutId through data binding, installs it as the
 * content view and applies the enter transition; dev builds also get a distinct status bar color.
 */
package app.base2

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.isDevBuild
import kr.co.prinovo.common.widget.TransitionType
import kr.co.prinovo.manager.R

abstract class BindingActivity<T : ViewDataBinding> : BaseActivity() {

    protected abstract val layoutId: Int
    lateinit var viewDataBinding: T

    /**
     * The layout's binding; the same object as viewDataBinding.
     */
    val binding: T
        get() = viewDataBinding

    private var transition = TransitionType.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(transition.enterAnim, transition.exitAnim)

        // Inflated without a parent and not attached, then installed by setContentView on the next
        // line.
        viewDataBinding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        setContentView(viewDataBinding.root)

        if (isDevBuild()) {
            setStatusBarColor(R.color.colorDevStatusBar)
        }
    }
}
