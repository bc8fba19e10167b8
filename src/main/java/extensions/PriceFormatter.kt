package extensions

import app.debug.NumberFormatter

/**
 * 12000 gives "12,000원".
 */
fun formatPrice(won: Int): String = NumberFormatter.format(won) + "원"
