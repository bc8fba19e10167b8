/*
 * Turns SMS Retriever broadcasts into analytics events. Intents with another action or with no
 * extras are ignored. For the rest, an event is tracked, carrying code 1003 and the message text
 * only when the retriever status is a success.
 */
package kr.co.prinovo.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import analytics.Analytics
import analytics.AnalyticsEvent

class MySMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (!TextUtils.equals(SmsRetriever.SMS_RETRIEVED_ACTION, intent.action) || intent.extras == null) {
            return
        }

        intent.extras!!.run {
            val smsRetrieverStatus: Status = get(SmsRetriever.EXTRA_STATUS) as Status
            val event = AnalyticsEvent()
            // On a non-success status the event is still tracked, with its default code and no
            // data.
            if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                // The message extra is read only after a success status has been confirmed.
                val message = get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                event.code = 1003
                event.data = message
            }

            Analytics.track(event)
        }
    }
}
