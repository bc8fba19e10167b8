/*
 * Builds one member scope from the member scopes of several types. `create` gathers each type's
 * scope, narrows the list with `filterScopes` and merges the rest through `ScopeFactory.Default`.
 * When more than one scope remains, the merged scope is wrapped in a `ChainedScope`. The wrapper
 * forwards every lookup to that merged scope, then trims callables to the most specific one in
 * each overridable group. That way a member inherited through several scopes shows up once.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import util.filterScopes
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import util.CollectionUtils

/**
 * The constructor is private, so instances come only from `create`, and only when filtering leaves
 * two or more scopes.
 */
class ChainedScope private constructor(message: String, private val scope: MemberScope) : AbstractScopeAdapter() {
    companion object Companion {
        @JvmStatic
        fun create(message: String, types: Collection<KotlinType>): MemberScope {
            val collection = ArrayList<MemberScope>(CollectionUtils.sizeOrDefault(types, 10))

            val iterator = types.iterator()
            while (iterator.hasNext()) {
                val kotlinType = iterator.next()
                collection.add(kotlinType.memberScope)
            }

            val scopes = collection
            // Only the filtered list decides whether wrapping is needed; the types' original count
            // plays no part.
            val filteredScopes = filterScopes(scopes)
            val scope = ScopeFactory.Default.create(message, filteredScopes)
            // With zero or one scope there is nothing to merge across, so the factory's scope is
            // returned unwrapped; two supertypes that both declare foo() get a `ChainedScope`.
            if (filteredScopes.size <= 1) {
                return scope
            } else {
                return ChainedScope(message, scope)
            }
        }
    }

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
        // Identity selector: descriptors that override one another collapse to the most specific,
        // e.g. foo() from two scopes where one overrides the other leaves just the overrider.
        return OverridingUtilsKt.selectMostSpecificInEachOverridableGroup(super.getContributedFunctions(name, location)) { it }
    }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> {
        return OverridingUtilsKt.selectMostSpecificInEachOverridableGroup(super.getContributedVariables(name, location)) { it }
    }

    /**
     * Only callables are reduced; every other descriptor passes through unchanged and is appended
     * after the reduced callables.
     */
    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> {
        val iterable = super.getContributedDescriptors(kindFilter, nameFilter)
        val list = ArrayList<CallableDescriptor>()
        val list1 = ArrayList<DeclarationDescriptor>()

        val iterator = iterable.iterator()
        while (iterator.hasNext()) {
            val declarationDescriptor = iterator.next()
            if (declarationDescriptor is CallableDescriptor) {
                list.add(declarationDescriptor)
            } else {
                list1.add(declarationDescriptor)
            }
        }

        val m = Pair(list, list1)
        val list2 = m.first
        val list3 = m.second
        return CollectionUtils.plus(OverridingUtilsKt.selectMostSpecificInEachOverridableGroup(list2) { it }, list3)
    }

    /**
     * The inherited adapter lookups, reached through super above, delegate to this merged scope.
     */
    override fun getWorkerScope(): MemberScope {
        return scope
    }
}
