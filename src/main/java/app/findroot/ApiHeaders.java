/*
 * Builds the header map sent with API requests. The platform name, SDK level and a fixed app
 * version are always included; the auth token and settings revision are added only when a
 * non-empty token is stored.
 */
package app.findroot;

import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import event.SettingsStore;
import kr.co.prinovo.common.util.HeadersProvider;

public class ApiHeaders extends HeadersProvider {
    @Override
    public Map<String, String> getHeaders() {
        return buildHeaders();
    }

    public static Map<String, String> buildHeaders() {
        // A fresh map is made on each call, so a caller may change it without affecting later
        // calls.
        Map<String, String> values = new HashMap<>();
        values.put("os", "android");
        values.put("os-version", String.valueOf(Build.VERSION.SDK_INT));
        values.put("app-version", String.valueOf(391));

        if (!TextUtils.isEmpty(SettingsStore.getAuthToken())) {
            values.put("auth-token", SettingsStore.getAuthToken());
            values.put("setting-revision", String.valueOf(SettingsStore.getRevision()));
        }

        return values;
    }
}
