/*
 * Immutable holder for a single block flag, set once at construction.
 */
package kr.co.prinovo.manager.api.model;

public class BlockResult {
    public final boolean blockYn;

    public BlockResult(boolean blockYn) {
        this.blockYn = blockYn;
    }
}
