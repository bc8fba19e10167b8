package kr.co.prinovo.manager.base.fcm

/**
 * The day a push asks the schedule screen to open, as zero-padded "yyyy", "MM" and "dd" strings.
 */
data class ScheduleDate(val year: String, val month: String, val day: String)
