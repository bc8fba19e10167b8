/*
 * Sealed base for CallCard, CallHeader and NeedResponseCall, so one list can mix these entries.
 */
package kr.co.prinovo.manager.api.model.call

sealed class ClientCall
