package kr.co.prinovo.manager.api.model

import servicetype.ServiceTypeIcons

/**
 * Returns an empty string unless both serviceType and serviceCount are set.
 */
fun ScheduleDetailV2.partialTitleOfAlimiCard(): String {
    if (serviceType == null || serviceCount == null) {
        return ""
    }
    return ServiceTypeIcons.displayName(serviceType!!) + " " + ServiceTypeIcons.formatCount(serviceType, serviceCount!!) + "만"
}
