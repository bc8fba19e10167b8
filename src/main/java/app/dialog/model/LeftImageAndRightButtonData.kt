package app.dialog.model

/**
 * Every field has a default, so callers set only what they need. title2 is the card's label and
 * title is the flag that shows the image in grayscale, as the item binding reads them.
 */
data class LeftImageAndRightButtonData(
    val title2: String? = null,
    val mainText: String? = null,
    val subText: String? = null,
    val buttonTextRes: Int? = null,
    val someThingImage: Any? = null,
    val title : Boolean = false

)
