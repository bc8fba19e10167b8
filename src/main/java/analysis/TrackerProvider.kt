package analysis

/**
 * Supplies a Tracker. Each implementer decides which instance is returned.
 */
interface TrackerProvider {
    val tracker: Tracker
}
