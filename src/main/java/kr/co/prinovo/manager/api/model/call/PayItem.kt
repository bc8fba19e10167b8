/*
 * Sealed base marked Serializable, so Pay entries and their nested sub lists can be serialized.
 */
package kr.co.prinovo.manager.api.model.call

import java.io.Serializable

sealed class PayItem : Serializable
