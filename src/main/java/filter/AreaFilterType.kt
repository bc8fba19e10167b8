package filter

/**
 * Type of an area filter; LOCATION is the manager's own neighbourhood ("MTWN").
 */
enum class AreaFilterType {
    LOCATION
}
