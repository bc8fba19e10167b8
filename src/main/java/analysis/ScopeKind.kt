/*
 * Kind of scope passed to LookupTracker.record: package or classifier.
 */
package analysis

enum class ScopeKind {
    PACKAGE,
    CLASSIFIER
}
