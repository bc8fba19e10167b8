/*
 * Formats integers with locale-dependent thousands separators through one shared DecimalFormat.
 */
package app.debug;

import java.text.DecimalFormat;

public class NumberFormatter {

	private final static DecimalFormat formatter = new DecimalFormat("###,###,###,###");

	public static String format(int number){
		// For example, 1234567 becomes "1,234,567" where the default locale groups with commas.
		return  formatter.format(number);
	}
}
