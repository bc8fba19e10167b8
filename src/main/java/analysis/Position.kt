/*
 * Holds a serializable line and column pair; NO_POSITION uses -1 for both.
 */
package analysis

import java.io.Serializable

data class Position(val line: Int, val column: Int) : Serializable {
    companion object {
        val NO_POSITION: Position = Position(-1, -1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Position) return false

        if (line != other.line) return false
        if (column != other.column) return false

        return true
    }

    override fun hashCode(): Int {
        var result = line
        result = 31 * result + column
        return result
    }
}
