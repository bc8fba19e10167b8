/*
 * Enumerates the categories a HomeInfo row can be tagged with, including NONE.
 */
package kr.co.prinovo.manager.ui.active.schedulecard

enum class InfoType {
    BABY,
    PET,
    PARKING,
    WORK_TIME,
    SPACE,
    SERVICE_TYPE,
    NONE
}
