/*
 * Bundles year and month strings with the SchedulesV2 data for that period.
 */
package kr.co.prinovo.manager.api.model

data class Schedules(
    val year: String,
    val month: String,
    val schedulesV2: SchedulesV2
)
