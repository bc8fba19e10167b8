package app.base

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.internal.GeneratedComponentManager
import kr.co.prinovo.manager.LazyManagerComponent

/**
 * Application base that owns the app's dependency component.
 *
 * Hilt's runtime finds the component through the application: ActivityRetainedComponentManager,
 * ServiceComponentManager and the ActivityComponentManager check reach it with
 * EntryPoints.get(application, ...), which calls [generatedComponent] because this class is a
 * GeneratedComponentManager. The component is built on first use and kept for the life of the
 * process.
 */
abstract class BaseApplication : Application(), GeneratedComponentManager<Any> {

    private val componentManager = ApplicationComponentManager(ComponentSupplier {
        LazyManagerComponent.builder()
            .application(this)
            .build()
    })

    /**
     * The component manager itself, as Hilt's generated applications expose it.
     */
    fun componentManager(): ApplicationComponentManager = componentManager

    final override fun generatedComponent(): Any = componentManager.generatedComponent()
}
