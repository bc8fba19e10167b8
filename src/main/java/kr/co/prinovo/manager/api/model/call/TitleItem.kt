/*
 * Adds a PayItem subtype that carries only a name string.
 */
package kr.co.prinovo.manager.api.model.call

data class TitleItem(val name: String) : PayItem()
