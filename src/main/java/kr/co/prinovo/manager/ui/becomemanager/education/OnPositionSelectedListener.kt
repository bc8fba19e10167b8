/*
 * Callback for reporting a selected position as an integer index.
 */
package kr.co.prinovo.manager.ui.becomemanager.education

interface OnPositionSelectedListener {
    fun onPositionSelected(position: Int)
}
