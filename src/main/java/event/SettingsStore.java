/*
 * Static store for app and server settings backed by one SharedPreferences file. init must run
 * first: it opens the file named by the caller and records an optional listener, and until then
 * prefs is null, so every getter and setter fails. Getters fall back to fixed defaults when a key
 * is absent, and setters write through apply. saveSettings copies a server response into several
 * keys in turn and then notifies the listener.
 */
package event;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import kr.co.prinovo.common.api.commonmodel.PromotionInfo;
import kr.co.prinovo.common.api.commonmodel.SettingInResponse;

/**
 * 각종 설정값을 SharedPrferences를 이용하여 가지고 있기 <br>
 * 설정 변경시 setXXXX() 메소드를 사용하여 설정 변경
 */
public class SettingsStore {
    private static final String KEY_AUTHTOKEN = "KEY_AUTHTOKEN";
    private static final String KEY_GCMTOKEN = "KEY_GCMTOKEN";
    private static final String KEY_VERSION_CODE = "KEY_VERSION_CODE";
    private static final String KEY_ASK_ID = "KEY_ASK_ID";
    private static final String KEY_CALL_CENTER_NUMBER = "KEY_CALL_CENTER_NUMBER";
    private static final String KEY_DEBUG_HOST = "KEY_DEBUG_HOST";
    private static final String REVISION = "REVISION";
    private static final String KEY_ASK_VERSION_CODE_REVISION = "KEY_ASK_VERSION_CODE_REVISION";
    private static final String KEY_AVAILABLE_SIDO_GUGUN = "KEY_AVAILABLE_SIDO_GUGUN";
    private static final String KEY_NOTICE_REVISION = "KEY_NOTICE_REVISION";
    private static final String KEY_PROMOTION_INFO = "KEY_PROMOTION_INFO";
    private static final String KEY_RECOMMEND_FRIEND = "KEY_RECOMMEND_FRIEND";

    /**
     * Protected, so subclasses and code in this package can read and write other keys in the same
     * file.
     */
    protected static SharedPreferences prefs;

    /**
     * Replaced on every init call; it may be null, in which case saveSettings skips the
     * notification.
     */
    private static SettingListener listener;

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a getter
     * called right after sees the change even before it is stored.
     */
    public static void clearAuthToken() {
        prefs.edit().remove(KEY_AUTHTOKEN).apply();
    }

    public static void clearGcmToken() {
        prefs.edit().remove(KEY_GCMTOKEN).apply();
    }

    public static int getVersionCode() {
        return prefs.getInt(KEY_VERSION_CODE, 0);
    }

    public static String getAskId() {
        return prefs.getString(KEY_ASK_ID, "@sample-helpdesk");
    }

    public static String getAuthToken() {
        return prefs.getString(KEY_AUTHTOKEN, "");
    }

    public static String getCallCenterNumber() {
        return prefs.getString(KEY_CALL_CENTER_NUMBER, "15550000");
    }

    public static String getDebugHost() {
        return prefs.getString(KEY_DEBUG_HOST, "");
    }

    public static String getGcmToken() {
        return prefs.getString(KEY_GCMTOKEN, "");
    }

    public static long getRevision() {
        return prefs.getLong(REVISION, 0);
    }

    public static long getAskVersionCodeRevision() {
        return prefs.getLong(KEY_ASK_VERSION_CODE_REVISION, 0);
    }

    /**
     * An absent key and a stored empty string both count as no token, because getAuthToken returns
     * "" by default.
     */
    public static boolean hasAuthToken() {
        return !TextUtils.isEmpty(getAuthToken());
    }

    /**
     * A later call with a different name moves every following read and write to that file;
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    public static void init(final Context context, final String preferenceName, SettingListener listener) {
        prefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SettingsStore.listener = listener;
    }

    public static void setVersionCode(final int versionCode) {
        prefs.edit().putInt(KEY_VERSION_CODE, versionCode).apply();
    }

    public static void setAskId(final String askId) {
        prefs.edit().putString(KEY_ASK_ID, askId).apply();
    }

    public static void setAuthToken(final String authToken) {
        prefs.edit().putString(KEY_AUTHTOKEN, authToken).apply();
    }

    static void setAvailableSidoGugun(final String availableSido) {
        prefs.edit().putString(KEY_AVAILABLE_SIDO_GUGUN, availableSido).apply();
    }

    public static void setCallCenterNumber(final String callCenterNumber) {
        prefs.edit().putString(KEY_CALL_CENTER_NUMBER, callCenterNumber).apply();
    }

    public static void setDebugHost(final String debugHost) {
        // A null argument throws NullPointerException here; surrounding spaces are dropped, so "
        // dev " is stored as "dev".
        final String trimmedDebugHost = debugHost.trim();
        prefs.edit().putString(KEY_DEBUG_HOST, trimmedDebugHost).apply();
    }

    public static void setGcmToken(String gcmToken) {
        prefs.edit().putString(KEY_GCMTOKEN, gcmToken).apply();
    }

    public static void setNoticeRevision(long noticeRevision) {
        prefs.edit().putLong(KEY_NOTICE_REVISION, noticeRevision).apply();
    }

    public static void setPromotionInfo(PromotionInfo promo) {
        // Gson turns a null promo into the text "null", so that text is what gets stored.
        prefs.edit().putString(KEY_PROMOTION_INFO, new Gson().toJson(promo)).apply();
    }

    static void setFriendRecommend(boolean recommend) {
        prefs.edit().putBoolean(KEY_RECOMMEND_FRIEND, recommend).apply();
    }

    public static void setRevision(long revision) {
        prefs.edit().putLong(REVISION, revision).apply();
    }

    public static void saveSettings(final SettingInResponse serverSettings) {
        setRevision(serverSettings.getRevision());
        setNoticeRevision(serverSettings.getRevisonNotice());
        // The server version code is stored under KEY_ASK_VERSION_CODE_REVISION, so
        // getAskVersionCodeRevision sees it while getVersionCode keeps the locally set value.
        setAskVersionCodeRevision(serverSettings.getVersionCode());
        setCallCenterNumber(serverSettings.getCallCenterNumber());
        setAskId(serverSettings.getAskId());
        setPromotionInfo(serverSettings.getPromotionInfo());
        setAvailableSidoGugun(serverSettings.getAvailableSidoGugun());
        // A missing flag is stored as false instead of failing to unbox.
        setFriendRecommend(serverSettings.isFriendRecommendation() == null ? false : serverSettings.isFriendRecommendation().booleanValue());
        // Runs only after every setter above, on the calling thread, so the listener can read the
        // new values back through the getters.
        if (listener != null) {
            listener.onSettingReceived(serverSettings);
        }
    }

    public static void setAskVersionCodeRevision(long versionCodeRevision) {
        prefs.edit().putLong(KEY_ASK_VERSION_CODE_REVISION, versionCodeRevision).apply();
    }

    public interface SettingListener {
        void onSettingReceived(SettingInResponse serverSettings);
    }
}
