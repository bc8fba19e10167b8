/*
 * Dialog content holder; every field has a default, so callers pass only what applies.
 */
package app.dialog.model

data class LeftImageAndRightButtonData(
    val title: String? = null,
    val mainText: String? = null,
    val subText: String? = null,
    val buttonTextRes: Int? = null,
    val someThingImage: Any? = null,
    val blackModeImage : Boolean = false

)
