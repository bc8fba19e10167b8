package app.findroot;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import analytics.EventLogger;
import event.SettingsStore;

public class CompanyDialer {
    // inserts a dash after each group of four digits, except at the end
    public static String formatPhoneNumber(String number) {
        // For example "15881234" becomes "1588-1234", because the lookahead leaves the last group
        // bare. A null number throws NullPointerException.
        return number.replaceAll("^\\d{4}|\\d{4}(?!$)", "$0-");
    }

    public static void callCompany(Context context) {
        EventLogger.INSTANCE.logEventName("phone_to_company" + "--" + context.getClass().getSimpleName());

        String callCenterNumber = SettingsStore.getCallCenterNumber();
        //start call activity
        context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + formatPhoneNumber(callCenterNumber))));
    }

}
