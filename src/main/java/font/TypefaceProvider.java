/*
 * Single-method factory producing a Typeface from a bold-text flag and a weight.
 */
package font;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface create(boolean isBoldTextEnabled, int weight);
}
