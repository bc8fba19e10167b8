/*
 * Keeps the manager app's settings as static accessors over the shared prefs inherited from
 * SettingsStore, each value stored under one of the key constants below. Getters return a fixed
 * default when a key is absent, so code reading them before anything has been stored gets those
 * defaults. loadGlobalManager hands applySettingResponse to the inherited init as the handler for
 * a SettingInResponse; that handler copies the server fields into prefs through the setters here.
 * logout and clearManagerInfo remove keys, so the related getters fall back to their defaults. The
 * only in-memory state is flag, which setFlag and getFlag share.
 */
package app.base2;

import android.content.Context;

import event.SettingsStore;

import gps.GpsPermissionStatus;
import kr.co.prinovo.common.api.commonmodel.SettingInResponse;
import kr.co.prinovo.manager.api.model.ManagerSettingInResponse;

/**
 * Each key string is the stored preference name, so renaming one leaves values saved under the old
 * name unread and its getter returns the default.
 */
public class ManagerSettings extends SettingsStore {
	protected static final String KEY_ACTIVE_MANAGER					= "KEY_ACTIVE_MANAGER";
	protected static final String KEY_GCMTOKEN							= "KEY_GCMTOKEN";
	protected static final String KEY_NEED_SEE_ALIMI 					= "KEY_NEED_SEE_ALIMI";
	protected static final String KEY_MANAGER_NAME 						= "KEY_MANAGER_NAME";
	protected static final String KEY_MANAGER_NOTICE_COUNT 				= "KEY_MANAGER_NOTICE_COUNT";
	protected static final String KEY_VERSION_CODE_WARNING 				= "KEY_VERSION_CODE_WARNING";
	protected static final String KEY_SET_MANAGER_STATUS 				= "KEY_SET_MANAGER_STATUS";
	protected static final String KEY_MANAGER_BIRTHDAY					= "KEY_MANAGER_BIRTHDAY";
	protected static final String KEY_GPS_PERMISSION 					= "KEY_GPS_PERMISSION";
	protected static final String KEY_WEBVIEW_TEST_URL 					= "KEY_WEBVIEW_TEST_URL";
	protected static final String KEY_NEED_TO_REQUEST_GPS				= "KEY_NEED_TO_REQUEST_GPS";
	protected static final String KEY_REQUEST_VIEWER_COUNT 				= "KEY_REQUEST_VIEWER_COUNT";
	protected static final String KEY_MANAGER_EXTRA 					= "KEY_MANAGER_EXTRA";
	protected static final String KEY_MANAGER_EXTRA_TITLE 				= "KEY_MANAGER_EXTRA_TITLE";
	protected static final String KEY_MANAGER_EXTRA_REVISION 			= "KEY_MANAGER_EXTRA_REVISION";
	protected static final String KEY_IRONING_MINUTES 					= "KEY_IRONING_MINUTES";
	protected static final String KEY_MANAGER_ID 						= "KEY_MANAGER_ID";
	protected static final String KEY_HAVE_SCREENED_OFF 				= "KEY_HAVE_SCREENED_OFF";
	protected static final String KEY_DONT_SHOW_INTRO 					= "KEY_DONT_SHOW_INTRO";
	protected static final String KEY_CUSTOMER_REVIEW_READ_YN 			= "KEY_CUSTOMER_REVIEW_READ_YN";
	protected static final String KEY_STOP_WATCH_CONTENT_URL 			= "KEY_STOP_WATCH_CONTENT_URL";

	// In-memory only; not persisted to preferences
	private static boolean flag = false;

	/**
	 * Nothing here stores false for this key; it goes away only when clearManagerInfo removes it.
	 */
	public static void activateManager() {
		prefs.edit().putBoolean(KEY_ACTIVE_MANAGER, true).apply();
	}
	
	/**
	 * Holds whatever setFlag last set, and false after a process restart; logout does not reset
	 * it.
	 */
	public static boolean getFlag (){
		return flag;
	}

	public static String getGpsPermission() {
		return prefs.getString(KEY_GPS_PERMISSION, "");
	}

	public static boolean getSetManagerStatus() {
		return prefs.getBoolean(KEY_SET_MANAGER_STATUS, false);
	}

	public static String getManagerBirthday() {
		return prefs.getString(KEY_MANAGER_BIRTHDAY, "");
	}

	/**
	 * Returns 0 both when no id was ever stored and after clearManagerInfo removes the key.
	 */
	public static int getManagerId() {
		return prefs.getInt(KEY_MANAGER_ID, 0);
	}

	public static String getManagerName() {
		return prefs.getString(KEY_MANAGER_NAME, "");
	}

	public static boolean isNeedSeeAlimi() {
		return prefs.getBoolean(KEY_NEED_SEE_ALIMI, false);
	}

	/**
	 * Declared as a boxed Boolean, but the value comes from getBoolean with a false default.
	 */
	public static Boolean getNeedToRequestGps() {
		return prefs.getBoolean(KEY_NEED_TO_REQUEST_GPS, false);
	}

	public static int getManagerNoticeCount() {
		return prefs.getInt(KEY_MANAGER_NOTICE_COUNT, 0);
	}

	public static boolean isRequestViewerCount() {
		return prefs.getBoolean(KEY_REQUEST_VIEWER_COUNT, false);
	}

	/**
	 * logout forces this back to false; otherwise it defaults to false when unset.
	 */
	public static Boolean getStopWatchContentUrl() {
		return prefs.getBoolean(KEY_STOP_WATCH_CONTENT_URL, false);
	}

	/**
	 * Integer.MAX_VALUE is the default until applySettingResponse stores a value, which it does
	 * only for a ManagerSettingInResponse.
	 */
	public static int getVersionCodeWarning2() {
		return prefs.getInt(KEY_VERSION_CODE_WARNING, Integer.MAX_VALUE);
	}

	public static String getWebviewTestUrl() {
		return prefs.getString(KEY_WEBVIEW_TEST_URL, "");
	}

	public static void setCustomerReviewRead(boolean read) {
		prefs.edit().putBoolean(KEY_CUSTOMER_REVIEW_READ_YN, read).apply();
	}

	public static void setDontShowIntro(boolean dontShowIntro) {
		prefs.edit().putBoolean(KEY_DONT_SHOW_INTRO, dontShowIntro).apply();
	}
	public static void setGpsPermission(GpsPermissionStatus gpsPermission) {
		// Stores the status's name, not the enum itself. getGpsPermission returns that
		// string, or "" if nothing was ever stored.
		prefs.edit().putString(KEY_GPS_PERMISSION, gpsPermission.name()).apply();
	}

	public static void setHaveScreenedOff(boolean haveScreenedOff) {
		prefs.edit().putBoolean(KEY_HAVE_SCREENED_OFF, haveScreenedOff).apply();
	}
	public static void setIroningMinutes(int ironingMinutes) {
		prefs.edit().putInt(KEY_IRONING_MINUTES, ironingMinutes).apply();
	}

	/**
	 * The Boolean is unboxed for putBoolean, so a null status throws NullPointerException, unlike
	 * setManagerExtra.
	 */
	public static void setSetManagerStatus(Boolean status) {
		prefs.edit().putBoolean(KEY_SET_MANAGER_STATUS, status).apply();
	}

	public static void setManagerBirthday(String birthday) {
		prefs.edit().putString(KEY_MANAGER_BIRTHDAY, birthday).apply();
	}

	public static void setManagerExtra(Boolean managerExtra) {
		// Maps a null server value to false so the unboxing in putBoolean cannot throw.
		if(managerExtra == null) managerExtra = false;
		prefs.edit().putBoolean(KEY_MANAGER_EXTRA, managerExtra).apply();
	}

	public static void setManagerExtraRevision(long managerExtraRevision) {
		prefs.edit().putLong(KEY_MANAGER_EXTRA_REVISION, managerExtraRevision).apply();
	}

	public static void setManagerExtraTitle(String managerExtraTitle) {
		prefs.edit().putString(KEY_MANAGER_EXTRA_TITLE, managerExtraTitle).apply();
	}

	public static void setManagerId(int managerId) {
		prefs.edit().putInt(KEY_MANAGER_ID, managerId).apply();
	}

	public static void setManagerName(String managerName) {
		prefs.edit().putString(KEY_MANAGER_NAME, managerName).apply();
	}

	public static void setNeedSeeAlimi(boolean needSeeAlimi) {
		prefs.edit().putBoolean(KEY_NEED_SEE_ALIMI, needSeeAlimi).apply();
	}

	/**
	 * Same unboxing as setSetManagerStatus: a null argument throws rather than storing false.
	 */
	public static void setNeedToRequestGps(Boolean needToRequestGps) {
		prefs.edit().putBoolean(KEY_NEED_TO_REQUEST_GPS, needToRequestGps).apply();
	}

	public static void setManagerNoticeCount(int managerNoticeCount) {
		prefs.edit().putInt(KEY_MANAGER_NOTICE_COUNT, managerNoticeCount).apply();
	}

	public static void setRequestViewerCount(boolean requestViewerCount) {
		prefs.edit().putBoolean(KEY_REQUEST_VIEWER_COUNT, requestViewerCount).apply();
	}

	public static void setStopWatchContentUrl(boolean stopWatchContentUrl) {
		prefs.edit().putBoolean(KEY_STOP_WATCH_CONTENT_URL, stopWatchContentUrl).apply();
	}

	public static void setVersionCodeWarning(int versionCodeWarning) {
		prefs.edit().putInt(KEY_VERSION_CODE_WARNING, versionCodeWarning).apply();
	}

	public static void setWebviewTestUrl(String webviewTestUrl) {
		prefs.edit().putString(KEY_WEBVIEW_TEST_URL, webviewTestUrl).apply();
	}

	/**
	 * Removes only the token, active flag and id; name, birthday and the other manager fields stay
	 * stored. Afterwards getManagerId returns 0 again.
	 */
	public static void clearManagerInfo() {
		prefs.edit()
				.remove(KEY_GCMTOKEN)
				.remove(KEY_ACTIVE_MANAGER)
				.remove(KEY_MANAGER_ID)
				.apply();
	}

	/**
	 * Defaults to true when unset, unlike the other boolean getters here, which default to false.
	 */
	public static boolean hasScreenedOff() {
		return prefs.getBoolean(KEY_HAVE_SCREENED_OFF, true);
	}
	/**
	 * Passes the store name and applySettingResponse to the inherited init, which receives the
	 * response that gets written into prefs.
	 */
	public static void loadGlobalManager(final Context context) {
		init(context, "Global.lazy.manager", ManagerSettings::applySettingResponse);
	}
	/**
	 * Clears the inherited auth and GCM tokens first, then the manager keys; KEY_GCMTOKEN is
	 * removed again inside clearManagerInfo.
	 */
	public static void logout() {
		clearAuthToken();
		clearGcmToken();
		clearManagerInfo();
		ManagerSettings.setStopWatchContentUrl(false);
	}

	/**
	 * The four base fields are written for any SettingInResponse, so every response overwrites
	 * them, including with false when managerExtra is null.
	 */
	private static void applySettingResponse(final SettingInResponse response) {
		setManagerExtra(response.getManagerExtra());
		setManagerExtraTitle(response.getManagerExtraTitle());
		setManagerExtraRevision(response.getManagerExtraRevision());
		setIroningMinutes(response.getIroningMinutes());

		final SettingInResponse responser = response;
		// Only the manager-specific subtype carries the version warning. For a plain
		// SettingInResponse the stored warning is left as it was, which is Integer.MAX_VALUE if it
		// was never set.
		if (responser instanceof ManagerSettingInResponse) {
			setVersionCodeWarning(((ManagerSettingInResponse) response).getVersionCodeWarning());
		}
	}

    /**
     * Changes only the static field, so the value is lost when the process ends.
     */
    public static void setFlag(boolean type) {
		flag = type;
    }
}
