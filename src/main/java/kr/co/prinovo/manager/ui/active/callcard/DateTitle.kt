/*
 * A call card list entry with a start date, start time and optional extra text, whose equality,
 * hash and text all come from those three fields.
 */
package kr.co.prinovo.manager.ui.active.callcard

class DateTitle(val startDate: String, val startTime: String, val extraText: CharSequence?) :
            CallCardItem() {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is DateTitle) return false

                    if (startDate != other.startDate) return false
                    if (startTime != other.startTime) return false
                    // extraText uses its own equals, so a plain String and styled text with the
                    // same characters do not match.
                    if (extraText != other.extraText) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = startDate.hashCode()
                    result = 31 * result + startTime.hashCode()
                    // A null extraText adds 0, giving 31 * (31 * startDate hash + startTime hash).
                    result = 31 * result + (extraText?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "DateTitle(startDate=$startDate, startTime=$startTime, extraText=$extraText)"
                }
            }
