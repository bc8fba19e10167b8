package kr.co.prinovo.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import analytics.Analytics
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Inflates the subclass layout (getLayoutId) as its view and keeps the binding. While the fragment
 * exists it is registered on the app event bus and gets every posted object in onEventReceived.
 */
abstract class BaseBindingFragment<V : ViewDataBinding> : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V
        private set

    /**
     * The same object as binding.
     */
    val viewBinding: V
        get() = binding

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events arrive while the view is gone
        // too.
        Analytics.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned view to the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroy() {
        Analytics.unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventObject: Any) {
        onEventReceived(eventObject)
    }

    open fun onEventReceived(eventObject: Any) {}
}
