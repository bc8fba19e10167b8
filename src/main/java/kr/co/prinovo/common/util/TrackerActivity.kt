/*
 * Shows the text returned by Tracker.dump() and offers a button that calls Tracker.clearPending()
 * and then blanks the shown text.
 */
package kr.co.prinovo.common.util

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.debug.Tracker
import event.R

class TrackerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracker)
        // The dump is read once, when the activity is created, so new entries appear only after it
        // is reopened.
        findViewById<TextView>(R.id.tv).text = Tracker.dump()
        findViewById<Button>(R.id.btnClear).setOnClickListener {
            Tracker.clearPending()
            findViewById<TextView>(R.id.tv).text = ""
        }
    }

    companion object
}
