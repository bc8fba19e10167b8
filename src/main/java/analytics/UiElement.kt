/*
 * Clickable elements that EventLogger combines with a screen to name click events.
 */
package analytics

enum class UiElement {
    RefreshClick,
    BannerClick,
    FriendRecommendClick
}
