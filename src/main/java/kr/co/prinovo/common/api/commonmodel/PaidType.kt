package kr.co.prinovo.common.api.commonmodel

/**
 * Whether an extra work item (ironing) is requested, and if so that it is paid.
 */
enum class PaidType {
    NO,
    PAID
}
