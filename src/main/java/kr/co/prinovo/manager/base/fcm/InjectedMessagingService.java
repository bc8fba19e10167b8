/*
 * Base Firebase messaging service that runs Hilt member injection once, before the platform's
 * onCreate continues. The component manager is created lazily on first request and is reached
 * through generatedComponent(). onCreate calls inject(), which casts that component to
 * MessagingServiceInjector and passes it this instance cast to MessagingService.
 */
package kr.co.prinovo.manager.base.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectedMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first null check sees a fully built manager published by
     * another thread.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    InjectedMessagingService() {
        super();
    }

    // Implements GeneratedComponentManager.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate()  {
        // Injection runs before super.onCreate, so the subclass fields are filled before the
        // superclass lifecycle goes on.
        inject();
        super.onCreate();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the inject call, so later calls are no-ops even if this one
            // throws.
            injected = true;
            // Unchecked cast: the concrete service is a MessagingService.
            ((MessagingServiceInjector) generatedComponent())
                    .inject(UnsafeCasts.<MessagingService>unsafeCast(this));
        }
    }
}
