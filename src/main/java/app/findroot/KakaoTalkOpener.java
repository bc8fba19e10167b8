/*
 * Opens KakaoTalk at the account page named by the stored ask id, or opens its store page when
 * KakaoTalk is not installed. It then logs an event tagged with the calling context's class name.
 */
package app.findroot;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import analytics.EventLogger;
import event.SettingsStore;

public class KakaoTalkOpener {
    public static void openKakaoTalk(Context context) {
        PackageManager packageManager = context.getPackageManager();

        // The launch intent only serves as a check that the app is installed, and it is replaced
        // below either way.
        Intent intent = packageManager.getLaunchIntentForPackage("com.kakao.talk");
        if (intent != null) {
            // KakaoTalk is installed: open the plus friend page
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("kakaoplus://plusfriend/friend/" + SettingsStore.getAskId()));
        } else {
            // KakaoTalk is missing: open its store page
            intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.kakao.talk"));
        }
        // If no activity can handle the intent, for example when there is no store app, the
        // exception is swallowed and the event is still logged.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }

        EventLogger.INSTANCE.logEventName("kakaotalk_to_company" + "--" + context.getClass().getSimpleName());
    }
}
