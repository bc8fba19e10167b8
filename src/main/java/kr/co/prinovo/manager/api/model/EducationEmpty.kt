/*
 * Holds a single title string, with no Gson key annotations.
 */
package kr.co.prinovo.manager.api.model

data class EducationEmpty(val title: String)
