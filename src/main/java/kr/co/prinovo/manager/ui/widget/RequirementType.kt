/*
 * Kinds of guidance a card can show, each with a fixed heading.
 */
package kr.co.prinovo.manager.ui.widget

enum class RequirementType(val title: String) {
  PARTIAL("전달사항 및 청소용품 위치"),
  HOME("주의사항"),
  GARBAGE("배출방법"),
  EXTRA_INFO("주차방법")
}
