package d8

import l8.c_2

open class a_2 : c8.a_2() {
    /**
     * Returns a new m8.a_2 on every call.
     */
    public override fun b(): c_2 = m8.a_2()
}
