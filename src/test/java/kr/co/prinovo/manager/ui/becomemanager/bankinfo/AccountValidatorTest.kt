package kr.co.prinovo.manager.ui.becomemanager.bankinfo

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountValidatorTest {

    @Test
    fun accountNumberMustHoldFiveToTwentyCharacters() {
        assertFalse(AccountValidator.isValidAccountNumber(""))
        assertFalse(AccountValidator.isValidAccountNumber("1234"))
        assertTrue(AccountValidator.isValidAccountNumber("12345"))
        assertTrue(AccountValidator.isValidAccountNumber("1".repeat(20)))
        assertFalse(AccountValidator.isValidAccountNumber("1".repeat(21)))
    }

    @Test
    fun accountHolderMustHoldTwoToTwentyCharactersOnOneLine() {
        assertFalse(AccountValidator.isValidAccountHolder("김"))
        assertTrue(AccountValidator.isValidAccountHolder("김철수"))
        assertFalse(AccountValidator.isValidAccountHolder("김\n철수"))
        assertFalse(AccountValidator.isValidAccountHolder("가".repeat(21)))
    }
}
