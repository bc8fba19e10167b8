package kr.co.prinovo.manager.ui.becomemanager.bankinfo

import android.text.InputFilter
import android.text.TextUtils
import java.util.regex.Pattern

object AccountValidator {

    // The account number should be between 5 to 20 characters.
    private val ACCOUNT_NUMBER_PATTERN = Pattern.compile(".{5,20}")

    // The account holder name should be between 2 to 20 characters.
    private val ACCOUNT_HOLDER_PATTERN = Pattern.compile(".{2,20}")

    /**
     * Caps typed input at 20 characters, the same upper bound the holder pattern allows.
     */
    val ACCOUNT_HOLDER_FILTER = InputFilter.LengthFilter(20)

    @JvmStatic
    fun isValidAccountHolder(accountHolder: CharSequence): Boolean {
        // matches() needs the whole text to fit. Since "." excludes line terminators, text
        // containing a newline fails.
        return !TextUtils.isEmpty(accountHolder)
                && ACCOUNT_HOLDER_PATTERN.matcher(accountHolder).matches()
    }

    @JvmStatic
    fun isValidAccountNumber(accountNumber: CharSequence): Boolean {
        return !TextUtils.isEmpty(accountNumber)
                && ACCOUNT_NUMBER_PATTERN.matcher(accountNumber).matches()
    }
}
