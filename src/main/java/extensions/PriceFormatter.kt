package extensions

import app.debug.NumberFormatter

/**
 * Takes units of 10,000 won (CheerUpBox.bonusWon): 5 gives "5만원".
 */
fun formatPrice(manWon: Int): String = NumberFormatter.format(manWon) + "만원"
