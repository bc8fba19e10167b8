package util

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

// Adds collection to existing in place when existing is already a LinkedHashSet, otherwise merges both into a new set.
fun <T> union(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
    // Empty input returns existing unchanged, even when it is null.
    if (collection.isEmpty()) {
        return existing
    }
    if (existing == null) {
        return collection
    }
    // When existing is already a LinkedHashSet it is mutated and returned, so every holder of it
    // sees the additions.
    if (existing is LinkedHashSet) {
        existing.addAll(collection)
        return existing
    }
    val lhs: Collection<T> = LinkedHashSet(existing)
    (lhs as LinkedHashSet).addAll(collection)
    return lhs
}

// Keeps only the scopes that are neither null nor MemberScope.Empty.
fun filterScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (scope in scopes) {
        if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
            result.add(scope)
        }
    }
    return result
}
