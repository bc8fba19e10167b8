package app.calllist.adapter

/**
 * Price of a call card split into the base price and the fees added on top of it.
 */
data class PriceBreakdown(
    val price: Int,
    val premiumFee: Int,
    val regularBonusFee: Int
)
