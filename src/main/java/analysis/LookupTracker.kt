package analysis

interface LookupTracker {
    /**
     * Whether this tracker requires exact position of the reference within the file or not.
     */
    val requiresPosition: Boolean

    /**
     * Records that name was looked up in the given scope, from filePath at position.
     */
    fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

    /**
     * No-op implementation: it needs no positions and discards every record call.
     */
    object DoNothing : LookupTracker {
        override val requiresPosition: Boolean
            get() = false

        @Suppress("EmptyFunctionBlock")
        override fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String) {
            // Do nothing
        }
    }
}
