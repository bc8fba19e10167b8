package app.dialog.model

data class RightIconAndMiddleLineData(
    val title: String? = null,
    val message: String,
    val imageResource: Int? = null,
    val buttonVisible : Boolean = false,
    val bottomTitle : String? = null,
    val bottomMessage: String? = null,
    val referenceMessage: String? = null
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var clickListener: (()-> Unit)? = null
}
