/*
 * Wraps the JSON "addresses" array as a list of Address records.
 */
package kr.co.prinovo.common.api.commonmodel

import com.google.gson.annotations.SerializedName

data class Addresses(
    @SerializedName("addresses") val addressList: List<Address>
)
