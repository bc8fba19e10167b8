/*
 * Screen names that EventLogger sends as screen events and as click-event prefixes.
 */
package analytics

enum class DisplayScreen {
    Alimi,
    CallList,
    Notice,
    Setting,
    WebView,
    AllCall,
    RecommendCall,
    NameCard
}
