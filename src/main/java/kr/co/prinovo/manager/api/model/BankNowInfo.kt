/*
 * Holds a bank name with its account holder as plain values.
 */
package kr.co.prinovo.manager.api.model

data class BankNowInfo(
    val name: String,
    val holder: String
)
