/*
 * Holds ten int slots plus a bitmask that records which slots were written, so the getters can
 * tell a stored value from an unset one.
 */
package app.util.bits

class BitIntArray {

    private var valuesFlag = 0

    private val values = IntArray(10)

    /**
     * Reads the raw slot without checking the mask, so an unset slot returns 0.
     */
    operator fun get(index: Int) = values[index]

    fun getValue1() = if (valuesFlag and (1 shl 1) != 0) values[1] else -1

    fun getValue7() = if (valuesFlag and (1 shl 7) != 0) values[7] else 65535

    fun getValue4() = if (valuesFlag and (1 shl 4) != 0) values[4] else Integer.MAX_VALUE

    fun getValue5OrDefault(defaultValue: Int) = if (valuesFlag and (1 shl 5) != 0) values[5] else defaultValue

    fun has(index: Int) = ((1 shl index) and valuesFlag) != 0

    /**
     * Copies only the slots set in params and leaves the other slots untouched.
     */
    fun putAll(params: BitIntArray) {
        repeat(10) {
            if (params.has(it)) {
                put(it, params[it])
            }
        }
    }

    /**
     * Indices outside 0..9 are ignored, but the call still returns this for chaining.
     */
    fun put(index: Int, value: Int): BitIntArray {
        if (index >= 0 && index < values.size) {
            valuesFlag = valuesFlag or (1 shl index)
            values[index] = value
        }
        return this
    }

    fun size() = Integer.bitCount(valuesFlag)

    companion object
}
