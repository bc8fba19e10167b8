/*
 * Empty final class with no members, which cannot be subclassed.
 */
package kr.co.prinovo.manager.api.model;

public final class ModelPlaceholder {
}
