/*
 * Lets Java code start coroutines from a scope, either as async returning a Deferred or as launch
 * returning a Job, and run a suspending block on another context. Each block is a Function2 that
 * takes the scope and a Continuation. withContext also takes the caller's own continuation.
 */
package app.coroutines;

import kotlinx.coroutines.*;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;

/**
 * Thin static entry points: each method passes its arguments, unchanged and in order, to
 * BuildersKt and returns the result as is; the $default forms first fill in the defaults the mask
 * bits ask for.
 */
public final class CoroutineBuildersKt {
    public static final <T> Deferred<T> async(CoroutineScope $this$async, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> coroutineBlock) {
        return BuildersKt.async($this$async, context, start, coroutineBlock);
    }

    public static Deferred async$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 coroutineBlock, int i, Object obj) {
        // Mask bit value 1 marks an omitted context; EmptyCoroutineContext adds no elements, so
        // the scope's context is used as it stands.
        if ((i & 1) != 0) coroutineContext = EmptyCoroutineContext.INSTANCE;
        // Mask bit value 2 marks an omitted start; for example, i = 3 fills in both defaults,
        // while i = 2 keeps the given context and uses CoroutineStart.DEFAULT.
        if ((i & 2) != 0) coroutineStart = CoroutineStart.DEFAULT;
        return BuildersKt.async(coroutineScope, coroutineContext, coroutineStart, coroutineBlock);
    }

    public static final Job launch(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> coroutineBlock) {
        return BuildersKt.launch($this$launch, context, start, coroutineBlock);
    }

    public static Job launch$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 coroutineBlock, int i, Object obj) {
        // Uses the same mask as async$default: bit value 1 gives an empty context and bit value 2
        // gives the default start.
        if ((i & 1) != 0) coroutineContext = EmptyCoroutineContext.INSTANCE;
        if ((i & 2) != 0) coroutineStart = CoroutineStart.DEFAULT;
        return BuildersKt.launch(coroutineScope, coroutineContext, coroutineStart, coroutineBlock);
    }

    /**
     * The returned Object is either the block's result or the library's suspension marker. With
     * the marker, the value is later delivered through the passed continuation.
     */
    public static final <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> coroutineBlock, Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, coroutineBlock, continuation);
    }
}
