/*
 * Two compile-time int constants, copied by the compiler into each reading class.
 */
package app.ids;

public final class ResourceIds {

    public static final int id_first = 2131427330;
    public static final int id_second = 2131427352;
}
