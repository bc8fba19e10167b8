/*
 * Immutable wrapper carrying one boolean value, fixed when the object is built.
 */
package kr.co.prinovo.manager.api.model;

public class BooleanValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }
}
