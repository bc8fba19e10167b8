package app.databinding

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kr.co.prinovo.manager.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTest {

    /** The app's widgets look for their lifecycle owner, so layouts inflate in an activity. */
    private fun <T : ViewDataBinding> inflate(layout: Int): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        return DataBindingUtil.inflate(activity.layoutInflater, layout, null, false)
    }

    @Test
    fun screenLayoutsBindThroughTheMappersWithEveryTaggedAndIdView() {
        val phoneInput = inflate<PhoneInputBinding>(R.layout.activity_phone_input)
        assertTrue(phoneInput is PhoneInputBinding2)
        assertNotNull(phoneInput.phoneInputField)
        assertNotNull(phoneInput.confirmButton)
        assertNotNull(phoneInput.titleView)

        val verification = inflate<PhoneVerificationBinding>(R.layout.activity_phone_verification)
        assertTrue(verification is PhoneVerificationBinding2)
        assertNotNull(verification.editCode)
        assertNotNull(verification.btnNext)
        assertNotNull(verification.tvPhoneNumber)
    }
}
