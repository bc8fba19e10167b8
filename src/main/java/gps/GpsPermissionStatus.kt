package gps

/**
 * Location permission level held by the app, lowest first: none, while in use (foreground), or
 * all the time (background).
 */
enum class GpsPermissionStatus {
    NONE,
    FOREGROUND,
    BACKGROUND;

    companion object {
        /**
         * The status with this name; NONE for null or an unknown name.
         */
        fun fromName(name: String?): GpsPermissionStatus {
            return values().firstOrNull { it.name == name } ?: NONE
        }
    }
}
