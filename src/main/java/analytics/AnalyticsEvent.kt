package analytics

/**
 * App event posted on [Analytics]. Codes: 100 logout, 1000 settings changed, 1001 forced update,
 * 1003 SMS received ([data] holds its text), 1006 screenshot.
 */
class AnalyticsEvent {
    var code: Int = 0
    var data: Any? = null
}
