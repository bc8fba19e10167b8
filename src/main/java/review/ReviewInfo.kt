package review

import kr.co.prinovo.common.api.commonmodel.Badge

/**
 * The customer's review of a finished work: the badges given and the review text.
 */
data class ReviewInfo(
    val badges: List<Badge>?,
    val reviewToManager: String?
)
