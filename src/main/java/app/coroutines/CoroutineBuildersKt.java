package app.coroutines;

import kotlinx.coroutines.CoroutineStart;
import functions.CoroutineBlock;
import base.Unit;
import continuations.CoroutineContext;
import continuations.Continuation;

/**
 * Thin static entry points: each method passes its arguments, unchanged and in order, to
 * BuildersCommon and returns the result as is.
 */
public final class CoroutineBuildersKt {
    public static final <T> Deferred<T> async(CoroutineScope $this$async, CoroutineContext context, CoroutineStart start, CoroutineBlock<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> coroutineBlock) {
        return BuildersCommon.a($this$async, context, start, coroutineBlock);
    }

    /**
     * The trailing int and Object are passed through untouched; no default is filled in at this
     * level.
     */
    public static Deferred async$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, CoroutineBlock coroutineBlock, int i, Object obj) {
        return BuildersCommon.b(coroutineScope, coroutineContext, coroutineStart, coroutineBlock, i, obj);
    }

    public static final Job launch(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, CoroutineBlock<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> coroutineBlock) {
        return BuildersCommon.c($this$launch, context, start, coroutineBlock);
    }

    public static Job launch$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, CoroutineBlock coroutineBlock, int i, Object obj) {
        return BuildersCommon.d(coroutineScope, coroutineContext, coroutineStart, coroutineBlock, i, obj);
    }

    /**
     * The caller's continuation goes last, and the return type is Object rather than T.
     */
    public static final <T> Object withContext(CoroutineContext context, CoroutineBlock<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> coroutineBlock, Continuation<? super T> continuation) {
        return BuildersCommon.e(context, coroutineBlock, continuation);
    }
}
