/*
 * Checks the manager's card screen. It shows the card code, PV followed by the manager's id. A tap
 * on imgPhoto stores the card as a PNG in the shared images collection, and a tap on imgCompany
 * starts a share chooser carrying the code and an image from the app's own provider. The save is
 * read back from the shadow content resolver's recorded inserts, and the share from the chooser
 * intent's EXTRA_INTENT.
 */
package kr.co.prinovo.manager.ui.setting.mynamecard

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import kr.co.prinovo.manager.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerRule
import testing.awaitStartedActivity
import testing.awaitUntil
import testing.tap
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyNameCardActivityTest {

    @get:Rule
    val server = ServerRule()

    @Test
    fun cardIsShownSavedAsPngAndShared() {
        val manager = server.signIn(name = "김하나")
        val card = Robolectric.buildActivity(MyNameCardActivity::class.java,
            MyNameCardActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))   // the screen starts observing 100 ms later
        awaitUntil("the card") { card.findViewById<TextView>(R.id.tvCardCode).text == "PV${manager.id}" }

        card.binding.imgPhoto.tap()
        awaitUntil("the saved image") { shadowOf(card.contentResolver).insertStatements.isNotEmpty() }
        // single fails if the tap inserted more than one row, so one tap must save exactly once.
        val saved = shadowOf(card.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))

        card.binding.imgCompany.tap()
        val chooser = card.awaitStartedActivity()
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("PV${manager.id}"))
        // The image is shared as a content URI under the app's provider authority rather than as a
        // file path.
        assertEquals("kr.co.prinovo.manager.provider", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
