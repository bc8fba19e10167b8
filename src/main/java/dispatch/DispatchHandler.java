/*
 * Android Handler whose dispatchMessage is final and hands every message to
 * dispatchMessageInternal, an overridable hook that by default runs the standard Handler dispatch;
 * sendMessageAtTime just returns the base class result.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class DispatchHandler extends Handler {

    public DispatchHandler(@NonNull Looper looper) {
        super(looper);
    }

    // Hook for subclasses; dispatchMessage itself is final and routes through here.
    protected void dispatchMessageInternal(@NonNull Message msg) {
        super.dispatchMessage(msg);
    }

    @Override
    public final void dispatchMessage(@NonNull Message msg) {
        dispatchMessageInternal(msg);
    }

    @Override
    public boolean sendMessageAtTime(@NonNull Message msg, long uptimeMillis) {
        return super.sendMessageAtTime(msg, uptimeMillis);
    }
}
