package app.debug;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Phone utilities.
 */
public class PhoneUtils {
	/**
	 * Landline format is 0 plus one or two digits, then 3–4 and 4 digits with optional dashes.
	 * matches() requires the whole string to fit.
	 */
	private static final Pattern phonePattern =
			Pattern.compile("^0[0-9]{1,2}-?[0-9]{3,4}-?[0-9]{4}$");

	/**
	 * The whole string must match. 010 needs a middle group of four digits starting 2–9, while 011
	 * and 016–019 allow three or four.
	 */
	private static final Pattern mobilePattern =
			Pattern.compile("01((0-?[2-9]\\d{3})|(1-?[1-9]\\d{2,3})|([6-9]-?[2-9]\\d{2,3}))-?\\d{3,4}");

	static {
		// Compiled but not kept
		Pattern.compile("01((0-?[2-9]\\d{3})|(1-?[1-9]\\d{2,3})|([4]-?[1-9]\\d{2,3})|([6-9]-?[2-9]\\d{2,3}))-?\\d{4}");
	}

	/**
	 * find() takes the first run. The quantifier is greedy, so an 8-digit run yields its first six
	 * digits.
	 */
	private static final Pattern digitGroupPattern =
			Pattern.compile("(\\d{4,6})"); // Covers Korean mobile and landline phone numbers

	// Prefixes identifying a Korean phone number
	private static final List<String> countryCodePrefixes = new ArrayList<>();

	static {
		// Prefill the list
		countryCodePrefixes.add("+82");
		countryCodePrefixes.add("82");
		countryCodePrefixes.add("+82-");
	}

	/**
	 * Launch the Android dial window with the given number.
	 */
	public static void dial(Context context, String phoneNumber) {
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
	}

	/**
	 * Attempts to apply a phone number formatting, based on phone number and user's country.
	 */
	@SuppressLint("ObsoleteSdkInt")
	public static String formatPhoneNumber(String phoneNumber) {
		// Lollipop and later use the country-aware overload with the default locale's country,
		// while older devices use the legacy formatter.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().getCountry());
		} else {
			return PhoneNumberUtils.formatNumber(phoneNumber);
		}
	}

	/**
	 * @return Input, stripped of all characters except digits (0-9).
	 */
	public static String digitsOnly(String s) {
		return Pattern.compile("[^0-9]").matcher(s).replaceAll("");
	}

	/**
	 * Parse and return the first group of 4 to 6 digits in a string, or an empty string if none.
	 * <p/>
	 * Can be used on Korean mobile / landline phone numbers.
	 */
	public static String firstDigitGroup(String s) {
		Matcher matcher = digitGroupPattern.matcher(s);
		if (matcher.find()) {
			return matcher.group(0);
		}

		return "";
	}

	/**
	 * Test whether a phone number matches Korean phone number format requirements.
	 */
	public static boolean isPhoneNumber(String phoneNumber) {
		// Null or empty input returns false before matching.
		if (TextUtils.isEmpty(phoneNumber))
			return false;

		return phonePattern.matcher(phoneNumber).matches();
	}

	/**
	 * Test whether a phone number matches Korean mobile phone number format requirements.
	 *
	 * @param ignoreDashes Not used.
	 */
	public static boolean isMobileNumber(String phoneNumber, boolean ignoreDashes) {
		if (TextUtils.isEmpty(phoneNumber))
			return false;

		return mobilePattern.matcher(phoneNumber).matches();
	}
}
