package app.scope;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/**
 * Builds one scope over several: none gives the empty scope, one is returned as it is, more are
 * chained in order.
 */
public final class ScopeFactory {

    public static final ScopeFactory Default = new ScopeFactory();

    private ScopeFactory() {
    }

    public MemberScope create(String debugName, Iterable<? extends MemberScope> scopes) {
        return ChainedMemberScope.Companion.create(debugName, scopes);
    }
}
