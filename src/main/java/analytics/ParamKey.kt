/*
 * Keys whose names EventLogger uses in event parameter maps.
 */
package analytics

enum class ParamKey {
    Id,
    Url
}
