/*
 * Builds a display label that joins a Work's title and its run text.
 */
package kr.co.prinovo.manager.api.model

import android.content.Context

import kr.co.prinovo.manager.R

import app.debug.TextSpanUtils.colorWords

fun Work.makeLabel(context: Context): CharSequence {
    val label = "$title, $run"
    // Only the running case goes through colorWords, with bl_main and 진행; otherwise the plain
    // string is returned.
    return if (runYn) {
        colorWords(context, label, R.color.bl_main, "진행")
    } else {
        label
    }
}
