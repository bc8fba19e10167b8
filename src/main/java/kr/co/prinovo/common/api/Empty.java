/*
 * Declares a public class with no fields, constructors or methods beyond the defaults.
 */
package kr.co.prinovo.common.api;

public class Empty {
}
