package kr.co.prinovo.common.widget

import androidx.fragment.app.Fragment

/**
 * Root of the app's fragments. Fragments that build their own view (onCreateView) extend it
 * directly; fragments inflated from a data-binding layout extend [BaseBindingFragment].
 */
abstract class BaseFragment : Fragment()
