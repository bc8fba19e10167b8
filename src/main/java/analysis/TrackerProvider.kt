package analysis

/**
 * Supplies a [LookupTracker]. Each implementer decides which instance is returned.
 */
interface TrackerProvider {
    val tracker: LookupTracker
}
