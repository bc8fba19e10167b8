/*
 * Wires the app's object graph for Android's Hilt runtime. A singleton part holds lazily built API
 * clients, repositories and managers, and nested parts cover the activity-retained, activity,
 * fragment, view, service and view-model scopes. Each child part holds references to its parents,
 * so every inject method and view-model constructor reaches the same singleton objects through the
 * parent's provider fields. Singletons and view models are built in a SwitchingProvider.get that
 * switches on an integer id. Each provider field's id must therefore match a case in the switch of
 * its own SwitchingProvider, or the first get() fails.
 */
package kr.co.prinovo.manager;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kr.co.prinovo.manager.data.remote.api.AddressApi;
import kr.co.prinovo.manager.data.remote.api.AlimiApi;
import kr.co.prinovo.manager.data.remote.api.BankApi;
import kr.co.prinovo.manager.data.remote.api.GpsApi;
import kr.co.prinovo.manager.data.remote.api.ManagerInfoApi;
import kr.co.prinovo.manager.data.remote.api.MapApi;
import kr.co.prinovo.manager.data.remote.api.RegisterApi;
import network.ApiClientFactory;
import address.repository.LazyRepository;
import address.repository.ManagerInfoRepository;
import kr.co.prinovo.manager.data.remote.api.LazyCoroutineApi;
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementActivity;
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementEntryPoint;
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementViewModel;
import kr.co.prinovo.manager.ui.becomemanager.signup.agreement.AgreementViewModelKeyProvider;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.NameAndJuminInputActivity;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.NameAndJuminInputEntryPoint;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.NameAndJuminInputViewModel;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.NameAndJuminInputViewModelKeyProvider;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputActivity;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputEntryPoint;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputViewModel;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneInputViewModelKeyProvider;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneVerificationActivity;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneVerificationEntryPoint;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneVerificationViewModel;
import kr.co.prinovo.manager.ui.becomemanager.signup.signupform.PhoneVerificationViewModelKeyProvider;
import kr.co.prinovo.manager.ui.splash.SplashActivity;
import kr.co.prinovo.manager.ui.splash.SplashActivityFieldInjector;
import kr.co.prinovo.manager.ui.splash.SplashInjector;
import kr.co.prinovo.manager.ui.splash.SplashViewModel;
import kr.co.prinovo.manager.ui.splash.SplashViewModelKey;
import repository.GPSRepository;
import schedule.PushTokenManager;

/**
 * The application's dependency component, written by hand in the shape Hilt generates for an
 * {@code @HiltAndroidApp} (SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewC,
 * ViewWithFragmentC, ServiceC, ViewModelC).
 *
 * <p>app.base.BaseApplication builds it and hands it to Hilt's runtime, which reaches each part
 * through the builder entry points:
 * <ul>
 *   <li>ActivityRetainedComponentManager: application component, retainedComponentBuilder();
 *   <li>ActivityComponentManager: retained component, activityComponentBuilder();
 *   <li>FragmentComponentManager: activity component, fragmentComponentBuilder();
 *   <li>ViewComponentManager: activity component, viewComponentBuilder(), or fragment component,
 *       viewWithFragmentComponentBuilder();
 *   <li>ServiceComponentManager: application component, serviceComponentBuilder();
 *   <li>DefaultViewModelFactories: activity or fragment component, getHiltInternalFactoryFactory(),
 *       whose HiltViewModelFactory builds a ViewModelC per view model and reads getHiltViewModelMap().
 * </ul>
 *
 * <p>A screen is added by: its injector interface on ActivityCImpl / FragmentCImpl / ServiceCImpl
 * with an inject method that sets the fields through the screen's FieldSetter / FieldInjector /
 * MembersInjector class; for a view model, its key in {@link ActivityCImpl#getViewModelKeys()}
 * and a provider in {@link ViewModelCImpl}; and any singleton it needs in the singleton part.
 * Every view-model key must have a provider: HiltViewModelFactory throws for a key that the map
 * lacks.
 */
public final class LazyManagerComponent implements SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  /**
   * Set once by the constructor from Builder.build(), which has already rejected a missing value.
   * The view-model cases for HomeViewModel and WorkDetailViewModel and the activity part's factory
   * method read this field directly rather than through a provider.
   */
  private final Application application;

  /**
   * Self-reference handed to each SwitchingProvider and child builder, because the nested static
   * classes can reach the provider fields below only through an explicit instance.
   */
  private final LazyManagerComponent singletonC = this;

  // Singleton bindings. Each is created on first use and then kept for the life of the process.

  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Like every provider field of this class, this stays null until initialize() runs in the
   * constructor. After that it holds a DoubleCheck wrapper: the first get() builds the object and
   * later calls return the same one. Each API provider feeds exactly one repository in
   * SwitchingProvider.get. For example, AddressApi goes only to AddressRepository (id 16) and
   * BankApi only to BankRepository (id 17).
   */
  private Provider<AddressApi> addressApiProvider;

  private Provider<AlimiApi> alimiApiProvider;

  private Provider<BankApi> bankApiProvider;

  private Provider<GpsApi> gpsApiProvider;

  /**
   * Read only by case 10, so ManagerInfoRepository is the single consumer of this API object.
   */
  private Provider<ManagerInfoApi> managerInfoApiProvider;

  private Provider<MapApi> mapApiProvider;

  private Provider<RegisterApi> registerApiProvider;

  /**
   * Feeds only LazyRepository (case 9). The first request for that repository is what creates this
   * API object.
   */
  private Provider<LazyCoroutineApi> lazyCoroutineApiProvider;

  /**
   * The most widely used singleton. Most view-model cases in ViewModelCImpl's switch take it, and
   * every one of them gets this one cached instance.
   */
  private Provider<LazyRepository> lazyRepositoryProvider;

  /**
   * SplashActivity, MessagingService, PushTokenManager (id 11), PhoneVerificationViewModel and
   * ManagerProfileViewModel all receive the single instance this wrapper caches.
   */
  private Provider<ManagerInfoRepository> managerInfoRepositoryProvider;

  /**
   * Wraps the shared ManagerInfoRepository. Asking for the token manager first therefore also
   * builds that repository if nothing has asked for it yet.
   */
  private Provider<PushTokenManager> pushTokenManagerProvider;

  /**
   * Shared by LocationService and by the view models that take a GPSRepository:
   * AgreementViewModel, WorkCompleteViewModel, GpsViewModel and GpsAgreementViewModel.
   */
  private Provider<GPSRepository> gPSRepositoryProvider;

  /**
   * CallRepository (id 15) is the only binding that takes this API directly.
   */
  private Provider<kr.co.prinovo.manager.data.remote.api.CallApi> callApiProvider;

  /**
   * Used only by AlimiViewModel, alongside the LazyRepository.
   */
  private Provider<kr.co.prinovo.manager.data.remote.repository.AlimiRepository> alimiRepositoryProvider;

  /**
   * Backs ScheduleViewModel, AllCallListViewModel, MyReviewViewModel and CallListViewModel. All
   * four share one CallRepository object.
   */
  private Provider<address.repository.CallRepository> callRepositoryProvider;

  /**
   * Used by AddressDetailInputViewModel and AddressSearchListViewModel.
   */
  private Provider<address.repository.AddressRepository> addressRepositoryProvider;

  /**
   * Used by BankDetailInputViewModel and BankListViewModel.
   */
  private Provider<address.repository.BankRepository> bankRepositoryProvider;

  /**
   * Given to RegistrationFailActivity by its inject method and to BankDetailInputViewModel. Both
   * receive the same object.
   */
  private Provider<address.repository.RegisterRepository> registerRepositoryProvider;

  /**
   * Consumed only by MapManager (id 20), so it is built the first time a MapManager is needed.
   */
  private Provider<address.repository.MapRepository> mapRepositoryProvider;

  /**
   * One MapManager, built over MapRepository. It reaches several activities and AlimiFragment
   * through their setter or members-injector methods, and AlimiScheduleDetailFragment by direct
   * field assignment.
   */
  private Provider<app.findroot.MapManager> mapManagerProvider;

  /**
   * Takes no dependencies. Because it is wrapped in DoubleCheck, HomeActivity, HomeViewModel,
   * AllCallListViewModel, AreaFilterViewModel and CallListViewModel all hold the same object, so
   * state set through one reference is seen by the others.
   */
  private Provider<app.state.TagStateAccessor> tagStateAccessorProvider;

  /**
   * Private, so the only way to create the component is Builder.build(), which has already checked
   * the Application.
   */
  private LazyManagerComponent(Application application) {
    this.application = application;
    // Must finish before any provider is read. Each SwitchingProvider looks up its dependencies
    // through these fields at get() time, and a field not yet assigned would be null.
    initialize();
  }

  /**
   * Returns a new Builder on each call; builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only assigns wrappers and builds nothing, so the order of these lines does not matter:
   * dependencies are looked up when get() runs, after every field is set. For example,
   * lazyRepositoryProvider.get() first runs case 9. That case calls ioDispatcherProvider.get()
   * (case 0) and lazyCoroutineApiProvider.get() (case 8). Both results are cached, so a later
   * ManagerInfoRepository (case 10) reuses that same dispatcher.
   */
  private void initialize() {
    // The second argument selects the case in SwitchingProvider.get. Reusing an id would hand this
    // field another binding's object. Because the generic cast is erased, that mismatch would
    // surface as ClassCastException where the caller uses the value.
    this.ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonC, 0));
    this.addressApiProvider = DoubleCheck.provider(new SwitchingProvider<AddressApi>(singletonC, 1));
    this.alimiApiProvider = DoubleCheck.provider(new SwitchingProvider<AlimiApi>(singletonC, 2));
    this.bankApiProvider = DoubleCheck.provider(new SwitchingProvider<BankApi>(singletonC, 3));
    this.gpsApiProvider = DoubleCheck.provider(new SwitchingProvider<GpsApi>(singletonC, 4));
    this.managerInfoApiProvider = DoubleCheck.provider(new SwitchingProvider<ManagerInfoApi>(singletonC, 5));
    this.mapApiProvider = DoubleCheck.provider(new SwitchingProvider<MapApi>(singletonC, 6));
    this.registerApiProvider = DoubleCheck.provider(new SwitchingProvider<RegisterApi>(singletonC, 7));
    this.lazyCoroutineApiProvider = DoubleCheck.provider(new SwitchingProvider<LazyCoroutineApi>(singletonC, 8));
    this.lazyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LazyRepository>(singletonC, 9));
    this.managerInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ManagerInfoRepository>(singletonC, 10));
    // PushTokenManager (11) depends on ManagerInfoRepository (10), which depends on the dispatcher
    // (0) and ManagerInfoApi (5). The first get() here builds that chain depth first: dispatcher,
    // API, repository, then the token manager.
    this.pushTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<PushTokenManager>(singletonC, 11));
    this.gPSRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GPSRepository>(singletonC, 12));
    this.callApiProvider = DoubleCheck.provider(new SwitchingProvider<kr.co.prinovo.manager.data.remote.api.CallApi>(singletonC, 13));
    this.alimiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<kr.co.prinovo.manager.data.remote.repository.AlimiRepository>(singletonC, 14));
    this.callRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<address.repository.CallRepository>(singletonC, 15));
    this.addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<address.repository.AddressRepository>(singletonC, 16));
    this.bankRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<address.repository.BankRepository>(singletonC, 17));
    this.registerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<address.repository.RegisterRepository>(singletonC, 18));
    this.mapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<address.repository.MapRepository>(singletonC, 19));
    // MapManager (20) sits on MapRepository (19). Its first get() therefore also creates
    // MapRepository and, through it, MapApi (6) if they do not exist yet.
    this.mapManagerProvider = DoubleCheck.provider(new SwitchingProvider<app.findroot.MapManager>(singletonC, 20));
    // Ids 0 to 21 are each used once here. A new binding needs an unused id and a matching case
    // below, or its first get() throws AssertionError.
    this.tagStateAccessorProvider = DoubleCheck.provider(new SwitchingProvider<app.state.TagStateAccessor>(singletonC, 21));
  }

  /**
   * The application the component was built for.
   */
  public Application application() {
    // Returns the same object that was passed to Builder.application(). It is never null, because
    // build() refuses to run without it.
    return application;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and so a new retained part. The builder captures only the
    // singleton part, since that is all a retained part needs to build its children.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Services hang directly off the singleton part. An injected service can therefore reach only
    // singleton bindings, nothing activity-scoped or view-model-scoped.
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the one required input before the component exists. Each build() call makes a
   * separate component whose DoubleCheck wrappers cache separate singletons.
   */
  public static final class Builder {
    private Application application;

    private Builder() {
    }

    public Builder application(Application application) {
      // Dagger's checkNotNull throws NullPointerException here, so a null Application is reported
      // at the point where it was passed, not later inside the graph.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public LazyManagerComponent build() {
      // Throws IllegalStateException if application() was never called, before any part of the
      // graph is made.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new LazyManagerComponent(application);
    }
  }

  /**
   * Creates the singleton bindings; the ids are the ones used in initialize().
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The parent whose provider fields the cases read. It is the same instance for every
     * SwitchingProvider made in initialize().
     */
    private final LazyManagerComponent singletonC;

    /**
     * Selects the case in get(); it is fixed for the life of this provider.
     */
    private final int id;

    SwitchingProvider(LazyManagerComponent singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * The cast to T is unchecked and erased. A mismatch between an id and the field's declared
     * type therefore fails at the caller, not inside this method.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Runs once per binding, because every SwitchingProvider of this class sits inside
      // DoubleCheck. The cases pull their dependencies through the other wrapped fields, so shared
      // inputs such as the dispatcher are built only once.
      switch (id) {
        // Repositories run their calls on the IO dispatcher.
        case 0: return (T) Dispatchers.getIO();
        // The Retrofit APIs, made against the server address ServerConfig holds when first used.
        case 1: return (T) ApiClientFactory.getInstance().create(AddressApi.class);
        // Each API case asks the object returned by ApiClientFactory.getInstance() for its own
        // interface class. DoubleCheck keeps the result, so later reads reuse that API object.
        case 2: return (T) ApiClientFactory.getInstance().create(AlimiApi.class);
        case 3: return (T) ApiClientFactory.getInstance().create(BankApi.class);
        case 4: return (T) ApiClientFactory.getInstance().create(GpsApi.class);
        case 5: return (T) ApiClientFactory.getInstance().create(ManagerInfoApi.class);
        case 6: return (T) ApiClientFactory.getInstance().create(MapApi.class);
        case 7: return (T) ApiClientFactory.getInstance().create(RegisterApi.class);
        case 8: return (T) ApiClientFactory.getInstance().create(LazyCoroutineApi.class);
        // The repositories and the push-token store.
        case 9: return (T) new LazyRepository(singletonC.ioDispatcherProvider.get(), singletonC.lazyCoroutineApiProvider.get());
        // Uses ManagerInfoApi (id 5) rather than LazyCoroutineApi, so the two repositories call
        // through different API interfaces while sharing one dispatcher.
        case 10: return (T) new ManagerInfoRepository(singletonC.ioDispatcherProvider.get(), singletonC.managerInfoApiProvider.get());
        // Receives the cached ManagerInfoRepository if one exists. The token manager,
        // SplashActivity, MessagingService and the view models that take that repository therefore
        // work on one repository object.
        case 11: return (T) new PushTokenManager(singletonC.managerInfoRepositoryProvider.get());
        // GpsApi (id 4) feeds only this repository. A first request from LocationService or a GPS
        // view model creates both.
        case 12: return (T) new GPSRepository(singletonC.ioDispatcherProvider.get(), singletonC.gpsApiProvider.get());
        // The other APIs, repositories and managers the screens and view models need.
        case 13: return (T) ApiClientFactory.getInstance().create(kr.co.prinovo.manager.data.remote.api.CallApi.class);
        // Cases 14 to 19 follow one pattern: the shared IO dispatcher plus an API built under its
        // own id. For example, AddressRepository (16) takes AddressApi from id 1, and
        // MapRepository (19) takes MapApi from id 6.
        case 14: return (T) new kr.co.prinovo.manager.data.remote.repository.AlimiRepository(singletonC.ioDispatcherProvider.get(), singletonC.alimiApiProvider.get());
        case 15: return (T) new address.repository.CallRepository(singletonC.ioDispatcherProvider.get(), singletonC.callApiProvider.get());
        case 16: return (T) new address.repository.AddressRepository(singletonC.ioDispatcherProvider.get(), singletonC.addressApiProvider.get());
        case 17: return (T) new address.repository.BankRepository(singletonC.ioDispatcherProvider.get(), singletonC.bankApiProvider.get());
        case 18: return (T) new address.repository.RegisterRepository(singletonC.ioDispatcherProvider.get(), singletonC.registerApiProvider.get());
        case 19: return (T) new address.repository.MapRepository(singletonC.ioDispatcherProvider.get(), singletonC.mapApiProvider.get());
        case 20: return (T) new app.findroot.MapManager(singletonC.mapRepositoryProvider.get());
        // Built with no arguments. It is a singleton here only so that every holder shares one
        // instance.
        case 21: return (T) new app.state.TagStateAccessor();
        // Reached only when an id in initialize() has no case. The failure shows on that binding's
        // first get(), not when the component is built.
        default: throw new AssertionError(id);
      }
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Activity-retained part: one per activity, kept across configuration changes.

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final LazyManagerComponent singletonC;

    private ActivityRetainedCBuilder(LazyManagerComponent singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Needs no inputs, so build() cannot fail. Each call returns a new ActivityRetainedCImpl with
     * its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Parent of every activity part made through its builder. It also serves as the retained parent
   * of the view-model builders those activity parts create, and it keeps one lifecycle object per
   * instance.
   */
  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    private final LazyManagerComponent singletonC;

    /**
     * Passed down so child builders receive this retained part as their parent.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Hilt's own lifecycle object: its ViewModel casts what getActivityRetainedLifecycle returns
     * back to this class to dispatch onCleared.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * Created by ActivityRetainedCBuilder.build(). It sets up the lifecycle wrapper at once, but
     * the lifecycle object itself waits for the first get().
     */
    private ActivityRetainedCImpl(LazyManagerComponent singletonC) {
      this.singletonC = singletonC;
      initialize();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      // DoubleCheck makes the lifecycle object one per retained part, so repeated calls to
      // getActivityRetainedLifecycle() return the same instance.
      this.lifecycleProvider = DoubleCheck.provider((Provider) ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Hands this retained part down, so every activity part built from it, and each view model
      // those activity parts create, reaches the same parent.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle object; later calls return the cached one.
      return lifecycleProvider.get();
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Activity part: the activity injectors and the view-model factory.

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called; build() checks that it was set.
     */
    private Activity activity;

    private ActivityCBuilder(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Throws NullPointerException for a null Activity, at the call that passed it.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // An activity part cannot exist without its Activity. This throws IllegalStateException if
      // activity() was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Injects the activities named in its interfaces, supplies the view-model factory, and hands out
   * builders for fragment and view parts that keep this part as their parent.
   */
  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      SplashInjector,
      PhoneInputEntryPoint,
      PhoneVerificationEntryPoint,
      NameAndJuminInputEntryPoint,
      AgreementEntryPoint,
      kr.co.prinovo.manager.ui.active.callcard.AdjustmentCommentActivityInjector,
      kr.co.prinovo.manager.ui.active.callcard.CallDetailActivityInjector,
      kr.co.prinovo.manager.ui.active.callcard.CallGroupDetailActivityInjector,
      kr.co.prinovo.manager.ui.active.callcard.CallRejectActivityInjector,
      kr.co.prinovo.manager.ui.active.callcard.UserResponseNeedActivityInjector,
      kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeActivityInjector,
      kr.co.prinovo.manager.ui.active.home.HomeActivityInjector,
      kr.co.prinovo.manager.ui.active.home.tabviews.alimi.WorkCompleteActivityInjector,
      kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all.AllCallListEntryPoint,
      kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterEntryPoint,
      kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeDetailEntryPoint,
      kr.co.prinovo.manager.ui.active.schedulecard.HowToEntranceEntryPoint,
      kr.co.prinovo.manager.ui.active.workdetail.WorkDetailInjector,
      kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressDetailInputInjector,
      kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressSearchListInjector,
      kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputInjector,
      kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankListInjector,
      kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberInjector,
      kr.co.prinovo.manager.ui.becomemanager.education.EducationCenterListEntryPoint,
      kr.co.prinovo.manager.ui.becomemanager.education.EducationClusterListEntryPoint,
      kr.co.prinovo.manager.ui.becomemanager.education.EducationReservationDetailEntryPoint,
      kr.co.prinovo.manager.ui.becomemanager.registeration.RegistrationFailEntryPoint,
      kr.co.prinovo.manager.ui.bonds.BondsBankInfoInjector,
      kr.co.prinovo.manager.ui.bonds.BondsSignActivityInjector,
      kr.co.prinovo.manager.ui.bonds.BondsSignCompleteInjector,
      kr.co.prinovo.manager.ui.setting.MyReviewActivityInjector,
      kr.co.prinovo.manager.ui.setting.SettingActivityInjector,
      kr.co.prinovo.manager.ui.setting.SignaturePadActivityInjector,
      kr.co.prinovo.manager.ui.setting.issue.IssueDetailInjector,
      kr.co.prinovo.manager.ui.setting.issue.IssueMainInjector,
      kr.co.prinovo.manager.ui.setting.mynamecard.MyNameCardInjector,
      kr.co.prinovo.manager.ui.setting.profile.AccountSettingInjector,
      kr.co.prinovo.manager.ui.setting.profile.ManagerProfileInjector,
      kr.co.prinovo.manager.ui.setting.profile.UnregisterInjector {
    private final Activity activity;

    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    // Self-reference passed to fragment and view builders so their parts can reach this activity
    // part.
    private final ActivityCImpl activityCImpl = this;

    // Only stores its parents and the Activity. Unlike the singleton and retained parts, it has no
    // providers to set up, because it adds no bindings of its own.
    private ActivityCImpl(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    // Splash
    @Override
    public void injectSplash(SplashActivity splashActivity) {
      // Delegates to the helper, which sets both dependencies and returns the same instance it was
      // given.
      injectSplashActivity2(splashActivity);
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // The repository is fetched before the token manager. Building the token manager needs that
      // repository too, so on a first launch the repository is created here once and then reused
      // by case 11.
      SplashActivityFieldInjector.setPrimaryDependency(instance, singletonC.managerInfoRepositoryProvider.get());
      SplashActivityFieldInjector.setSecondaryDependency(instance, singletonC.pushTokenManagerProvider.get());
      // injectSplash ignores this return value; it is the object that was passed in.
      return instance;
    }

    // Sign-up form: these activities have no injected fields; their view models come from the factory.
    @Override
    public void inject(PhoneInputActivity activity) {
    }

    @Override
    public void inject(PhoneVerificationActivity activity) {
    }

    @Override
    public void inject(NameAndJuminInputActivity activity) {
    }

    // Agreement
    @Override
    public void inject(AgreementActivity activity) {
    }

    // The other activities; the ones with @Inject fields get them from the singleton part.
    // AdjustmentCommentActivity
    @Override
    public void injectAdjustmentCommentActivity(kr.co.prinovo.manager.ui.active.callcard.AdjustmentCommentActivity instance) {
    }

    // CallDetailActivity
    @Override
    public void injectCallDetailActivity(kr.co.prinovo.manager.ui.active.callcard.CallDetailActivity instance) {
      // Gets the one MapManager. If this is the first request, it also triggers creation of
      // MapRepository and MapApi.
      kr.co.prinovo.manager.ui.active.callcard.CallDetailActivityMembersInjector.injectLocation(instance, singletonC.mapManagerProvider.get());
    }

    // CallGroupDetailActivity
    @Override
    public void injectCallGroupDetailActivity(kr.co.prinovo.manager.ui.active.callcard.CallGroupDetailActivity instance) {
      // The same MapManager instance that CallDetailActivity receives.
      kr.co.prinovo.manager.ui.active.callcard.CallGroupDetailActivityMembersInjector.injectLocation(instance, singletonC.mapManagerProvider.get());
    }

    // CallRejectActivity
    @Override
    public void injectCallRejectActivity(kr.co.prinovo.manager.ui.active.callcard.CallRejectActivity instance) {
    }

    // UserResponseNeedActivity
    @Override
    public void injectUserResponseNeedActivity(kr.co.prinovo.manager.ui.active.callcard.UserResponseNeedActivity instance) {
    }

    // CallOrWorkChangeActivity
    @Override
    public void injectCallOrWorkChangeActivity(kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeActivity instance) {
    }

    // HomeActivity
    @Override
    public void injectHomeActivity(kr.co.prinovo.manager.ui.active.home.HomeActivity instance) {
      // The TagStateAccessor given here is the object that HomeViewModel, AllCallListViewModel,
      // AreaFilterViewModel and CallListViewModel also receive, so changes made through the
      // activity's reference show in those view models.
      kr.co.prinovo.manager.ui.active.home.HomeActivityFieldSetter.setActivityDependency(instance, singletonC.tagStateAccessorProvider.get());
    }

    // WorkCompleteActivity
    @Override
    public void injectWorkCompleteActivity(kr.co.prinovo.manager.ui.active.home.tabviews.alimi.WorkCompleteActivity instance) {
    }

    // AllCallListActivity
    @Override
    public void injectAllCallListActivity(kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all.AllCallListActivity instance) {
    }

    // AreaFilterActivity
    @Override
    public void injectAreaFilterActivity(kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterActivity instance) {
    }

    // NoticeDetailActivity
    @Override
    public void injectNoticeDetailActivity(kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeDetailActivity instance) {
    }

    // HowToEntranceActivity
    @Override
    public void injectHowToEntranceActivity(kr.co.prinovo.manager.ui.active.schedulecard.HowToEntranceActivity instance) {
    }

    // WorkDetailActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivity instance) {
      // Passes the shared MapManager through the members injector's injectFactory method.
      kr.co.prinovo.manager.ui.active.workdetail.WorkDetailActivityMembersInjector.injectFactory(instance, singletonC.mapManagerProvider.get());
    }

    // AddressDetailInputActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressDetailInputActivity instance) {
    }

    // AddressSearchListActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressSearchListActivity instance) {
    }

    // BankDetailInputActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputActivity instance) {
    }

    // BankListActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankListActivity instance) {
    }

    // LastJuminNumberInputActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberInputActivity instance) {
    }

    // EducationCenterListActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.becomemanager.education.EducationCenterListActivity instance) {
      // Passes the shared MapManager, as the EducationReservationDetailActivity method below also
      // does.
      kr.co.prinovo.manager.ui.becomemanager.education.EducationCenterListFieldInjector.injectViewModelFactory(instance, singletonC.mapManagerProvider.get());
    }

    // EducationClusterListActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.becomemanager.education.EducationClusterListActivity instance) {
    }

    // EducationReservationDetailActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.becomemanager.education.EducationReservationDetailActivity instance) {
      // The same MapManager object as the other map-using activities and fragments.
      kr.co.prinovo.manager.ui.becomemanager.education.EducationReservationDetailFieldInjector.injectViewModelFactory(instance, singletonC.mapManagerProvider.get());
    }

    // RegistrationFailActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.becomemanager.registeration.RegistrationFailActivity instance) {
      // Passes RegisterRepository (id 18), the same instance that BankDetailInputViewModel gets.
      kr.co.prinovo.manager.ui.becomemanager.registeration.RegistrationFailFieldInjector.injectViewModelFactory(instance, singletonC.registerRepositoryProvider.get());
    }

    // BondsBankInfoActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.bonds.BondsBankInfoActivity instance) {
    }

    // BondsSignActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.bonds.BondsSignActivity instance) {
    }

    // BondsSignCompleteActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.bonds.BondsSignCompleteActivity instance) {
    }

    // MyReviewActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.setting.MyReviewActivity instance) {
    }

    // SettingActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.setting.SettingActivity instance) {
    }

    // SignaturePadActivity
    @Override
    public void inject(kr.co.prinovo.manager.ui.setting.SignaturePadActivity instance) {
    }

    // IssueDetailActivity
    @Override
    public void injectIssueDetail(kr.co.prinovo.manager.ui.setting.issue.IssueDetailActivity instance) {
    }

    // IssueMainActivity
    @Override
    public void injectIssueMain(kr.co.prinovo.manager.ui.setting.issue.IssueMainActivity instance) {
    }

    // MyNameCardActivity
    @Override
    public void injectMyNameCard(kr.co.prinovo.manager.ui.setting.mynamecard.MyNameCardActivity instance) {
    }

    // AccountSettingActivity
    @Override
    public void injectAccountSetting(kr.co.prinovo.manager.ui.setting.profile.AccountSettingActivity instance) {
    }

    // ManagerProfileActivity
    @Override
    public void injectManagerProfile(kr.co.prinovo.manager.ui.setting.profile.ManagerProfileActivity instance) {
    }

    // UnregisterActivity
    @Override
    public void injectUnregister(kr.co.prinovo.manager.ui.setting.profile.UnregisterActivity instance) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on each call, from the app, a freshly built key set
      // and a ViewModelCBuilder over this activity's retained part. View models that the factory
      // creates therefore take their singletons from the parent graph and a SavedStateHandle
      // supplied at creation time.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(singletonC.application, getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * The class names of the view models the component constructs; each needs its provider in
     * ViewModelCImpl. Other view models go to the default factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // HiltViewModelFactory checks a requested view model's class name against this set. On a
      // hit, it builds a ViewModelCImpl and looks the same name up in getHiltViewModelMap(). Each
      // entry therefore has to equal the class name it stands for, and must be produced by the
      // same call in both places. Most keys come from helper methods; a few use Class.getName()
      // directly.
      return SetBuilder.<String>newSetBuilder(35)
          .add(SplashViewModelKey.getKey())
          .add(PhoneInputViewModelKeyProvider.getViewModelKey())
          .add(PhoneVerificationViewModelKeyProvider.getViewModelKey())
          .add(NameAndJuminInputViewModelKeyProvider.getViewModelKey())
          .add(AgreementViewModelKeyProvider.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.active.callcard.AdjustmentCommentViewModelKeyProvider.provide())
          .add(kr.co.prinovo.manager.ui.active.callcard.CallDetailContentViewModelKeyProvider.provide())
          .add(kr.co.prinovo.manager.ui.active.callcard.CallDetailViewModelKeyProvider.provide())
          .add(kr.co.prinovo.manager.ui.active.callcard.CallGroupDetailViewModelKeyProvider.provide())
          .add(kr.co.prinovo.manager.ui.active.callcard.CallRejectViewModelKeyProvider.provide())
          .add(kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeViewModelKeyProvider.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.active.home.HomeViewModelKeyProvider.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiViewModelKeyProvider.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.active.home.tabviews.alimi.WorkCompleteViewModelKeyProvider.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.active.home.tabviews.schedule.ScheduleViewModel.class.getName())
          .add(kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all.AllCallListViewModelKey.getKey())
          .add(kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterViewModelKey.getKey())
          .add(kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeDetailViewModelKey.getKey())
          .add(kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeViewModelKey.getKey())
          .add(kr.co.prinovo.manager.ui.active.schedulecard.HowToEntranceViewModelKey.getKey())
          .add(kr.co.prinovo.manager.ui.active.workdetail.WorkDetailViewModelKey.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressDetailInputViewModelKey.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressSearchListViewModelKey.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputViewModelKey.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankListViewModelKey.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberViewModelKey.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.becomemanager.education.EducationReservationViewModelKeyProvider.getViewModelKey())
          .add(kr.co.prinovo.manager.ui.bonds.BondsViewModelKeyProvider.getKey())
          .add(kr.co.prinovo.manager.ui.setting.MyReviewViewModelKeyProvider.getKey())
          .add(kr.co.prinovo.manager.ui.setting.SettingViewModelKeyProvider.getKey())
          .add(kr.co.prinovo.manager.ui.setting.SignaturePadViewModelKeyProvider.getKey())
          .add(kr.co.prinovo.manager.ui.setting.issue.IssueMainViewModelKey.getKey())
          .add(kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallListViewModel.class.getName())
          .add(kr.co.prinovo.manager.ui.setting.mynamecard.MyNameCardViewModelKey.getKey())
          .add(kr.co.prinovo.manager.ui.setting.profile.ManagerProfileViewModelKey.getKey())
          .add(kr.co.prinovo.manager.ui.gps.GpsViewModel.class.getName())
          .add(kr.co.prinovo.manager.base.widget.dialog.GpsAgreementViewModel.class.getName())
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Gives the factory a fresh builder bound to this activity's retained part. A
      // SavedStateHandle must be supplied before build().
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment parts keep this activity part, so fragment injectors and fragment view models
      // share the activity's retained parent.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // For views attached directly to the activity. Views inside a fragment use
      // FragmentCImpl.viewWithFragmentComponentBuilder() instead.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Fragment part: the fragment injectors; view models come from the activity's factory.

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Throws NullPointerException for a null Fragment, at the call that passed it.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Fails with IllegalStateException if fragment() was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Injects the fragments named in its interfaces and hands out builders for views inside a
   * fragment. It holds the full chain of parents so that builder can pass them on.
   */
  private static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      kr.co.prinovo.manager.ui.active.callcard.CallDetailContentFragmentInjector,
      kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiFragmentInjector,
      kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiSubFragmentInjector,
      kr.co.prinovo.manager.ui.active.home.tabviews.alimi.schedule.AlimiScheduleDetailFragmentInjector,
      kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeEntryPoint,
      kr.co.prinovo.manager.ui.bonds.BondsFragmentEntryInjector,
      kr.co.prinovo.manager.ui.bonds.BondsFragmentInjector,
      kr.co.prinovo.manager.ui.setting.SettingFragmentInjector {
    private final Fragment fragment;

    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    // CallDetailContentFragment
    @Override
    public void injectCallDetailContentFragment(kr.co.prinovo.manager.ui.active.callcard.CallDetailContentFragment instance) {
    }

    // AlimiFragment
    @Override
    public void injectAlimiFragment(kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiFragment instance) {
      // Passes the shared MapManager to AlimiFragment through its field setter.
      kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiFragmentFieldSetter.setAlimiViewModelFactory(instance, singletonC.mapManagerProvider.get());
    }

    // AlimiScheduleDetailFragment
    @Override
    public void injectAlimiScheduleDetailFragment(kr.co.prinovo.manager.ui.active.home.tabviews.alimi.schedule.AlimiScheduleDetailFragment instance) {
      // Assigns the field directly, so mapManager must stay accessible from this package; if it
      // were private, this line would not compile.
      instance.mapManager = singletonC.mapManagerProvider.get();
    }

    // LateCallDialog
    @Override
    public void injectAlimiSubFragment(kr.co.prinovo.manager.ui.active.home.tabviews.alimi.LateCallDialog instance) {
    }

    // NoticeFragment
    @Override
    public void injectNoticeFragment(kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeFragment instance) {
    }

    // BondsSignFragment
    @Override
    public void inject(kr.co.prinovo.manager.ui.bonds.BondsSignFragment instance) {
    }

    // BondsTransferFragment
    @Override
    public void inject(kr.co.prinovo.manager.ui.bonds.BondsTransferFragment instance) {
    }

    // SettingFragment
    @Override
    public void inject(kr.co.prinovo.manager.ui.setting.SettingFragment instance) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity part, so a fragment's view models use the same key set as the
      // host activity's, and a builder over the same retained part.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment part along with its three parents, so a view inside a fragment can
      // reach all four.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // View parts: no view in the app injects anything, so these only satisfy the builders.

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Throws NullPointerException for a null View, at the call that passed it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      // Throws IllegalStateException if view() was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds the view and its parent parts. It declares no inject methods, so building it only
   * records these references.
   */
  private static final class ViewCImpl implements ViewComponent, GeneratedComponent {
    private final View view;

    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
    }
  }

  /**
   * Like ViewCBuilder, but it also carries the fragment part the view lives in.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Throws NullPointerException for a null View, at the call that passed it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      // Throws IllegalStateException if view() was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds the view with all four parents and declares no inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl implements ViewWithFragmentComponent, GeneratedComponent {
    private final View view;

    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
      this.view = view;
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Service part: the service injectors.

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final LazyManagerComponent singletonC;

    private Service service;

    private ServiceCBuilder(LazyManagerComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Throws NullPointerException for a null Service, at the call that passed it.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException if service() was not called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Injects LocationService and MessagingService. With only the singleton part as parent, both
   * draw solely on singleton bindings.
   */
  private static final class ServiceCImpl implements ServiceComponent, GeneratedComponent,
      kr.co.prinovo.manager.service.LocationServiceInjector,
      kr.co.prinovo.manager.base.fcm.MessagingServiceInjector {
    private final Service service;

    private final LazyManagerComponent singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(LazyManagerComponent singletonC, Service service) {
      this.singletonC = singletonC;
      this.service = service;
    }

    // LocationService
    @Override
    public void injectService(kr.co.prinovo.manager.service.LocationService instance) {
      // Gets the shared GPSRepository, the one the GPS-related view models use. If it does not
      // exist yet, this builds it with GpsApi (id 4) and the dispatcher (id 0).
      kr.co.prinovo.manager.service.LocationServiceMembersInjector.injectLocation(instance, singletonC.gPSRepositoryProvider.get());
    }

    // MessagingService
    @Override
    public void inject(kr.co.prinovo.manager.base.fcm.MessagingService instance) {
      // Passes the shared ManagerInfoRepository, the same one PushTokenManager wraps, through
      // ServiceFieldSetter.setComponent.
      kr.co.prinovo.manager.base.fcm.ServiceFieldSetter.setComponent(instance, singletonC.managerInfoRepositoryProvider.get());
    }
  }

  // ---------------------------------------------------------------------------------------------
  // View-model part: one per view model, holding that view model's SavedStateHandle.

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until savedStateHandle() is called; build() will not proceed without it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Throws NullPointerException for a null handle, at the call that passed it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Throws IllegalStateException if no handle was given, so no view model is built without
      // one.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Built by HiltViewModelFactory for a view model it is about to create, with that view model's
   * SavedStateHandle. The factory then picks a provider from getHiltViewModelMap() and calls
   * get().
   */
  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Read by the cases that take a handle (ids 4, 6, 7, 10, 19, 20 and 22). Any view model built
     * from this part sees this same handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each view-model provider field holds a plain SwitchingProvider with no caching, so two get()
     * calls on the same field would build two view models.
     */
    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<PhoneInputViewModel> phoneInputViewModelProvider;

    private Provider<PhoneVerificationViewModel> phoneVerificationViewModelProvider;

    private Provider<NameAndJuminInputViewModel> nameAndJuminInputViewModelProvider;

    private Provider<AgreementViewModel> agreementViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.callcard.AdjustmentCommentViewModel> adjustmentCommentViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.callcard.CallDetailContentViewModel> callDetailContentViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.callcard.CallDetailViewModel> callDetailViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.callcard.CallGroupDetailViewModel> callGroupDetailViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.callcard.CallRejectViewModel> callRejectViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeViewModel> callOrWorkChangeViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.home.HomeViewModel> homeViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiViewModel> alimiViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.home.tabviews.alimi.WorkCompleteViewModel> workCompleteViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.home.tabviews.schedule.ScheduleViewModel> scheduleViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all.AllCallListViewModel> allCallListViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterViewModel> areaFilterViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeDetailViewModel> noticeDetailViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeViewModel> noticeViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.schedulecard.HowToEntranceViewModel> howToEntranceViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.active.workdetail.WorkDetailViewModel> workDetailViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressDetailInputViewModel> addressDetailInputViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressSearchListViewModel> addressSearchListViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputViewModel> bankDetailInputViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankListViewModel> bankListViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberViewModel> lastJuminNumberViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.becomemanager.education.EducationReservationViewModel> educationReservationViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.bonds.BondsViewModel> bondsViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.setting.MyReviewViewModel> myReviewViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.setting.SettingViewModel> settingViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.setting.SignaturePadViewModel> signaturePadViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.setting.issue.IssueMainViewModel> issueMainViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.setting.mynamecard.MyNameCardViewModel> myNameCardViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.setting.profile.ManagerProfileViewModel> managerProfileViewModelProvider;
    /**
     * Given id 133 in initialize(). An id only needs to be unique and to match a case in the
     * switch.
     */
    private Provider<kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallListViewModel> callListViewModelProvider;

    private Provider<kr.co.prinovo.manager.ui.gps.GpsViewModel> gpsViewModelProvider;

    private Provider<kr.co.prinovo.manager.base.widget.dialog.GpsAgreementViewModel> gpsAgreementViewModelProvider;

    private ViewModelCImpl(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      // Providers are set before getHiltViewModelMap() can be reached, because the map reads these
      // fields. Building the map with any field unset would put a null provider in it.
      initialize();
    }

    /**
     * Each id below must match exactly one case in the nested SwitchingProvider's switch, and no
     * two fields may share an id. Ids 60 and 133 break the numeric run but are valid.
     */
    private void initialize() {
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.phoneInputViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.phoneVerificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.nameAndJuminInputViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.agreementViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.adjustmentCommentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.callDetailContentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.callDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.callGroupDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.callRejectViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.callOrWorkChangeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.alimiViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.workCompleteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      // ScheduleViewModel uses id 60, which matches the case 60 placed between cases 13 and 14 in
      // the switch.
      this.scheduleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 60);
      this.allCallListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.areaFilterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.noticeDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.noticeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.howToEntranceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.workDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.addressDetailInputViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.addressSearchListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.bankDetailInputViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.bankListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.lastJuminNumberViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.educationReservationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.bondsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.myReviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.signaturePadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.issueMainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.myNameCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.managerProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.callListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 133);
      this.gpsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.gpsAgreementViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
    }

    /**
     * View-model class name to a provider that constructs it; the keys match
     * ActivityCImpl.getViewModelKeys().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilt on every call. For a requested HomeViewModel, the factory reads the entry stored
      // under HomeViewModelKeyProvider.getViewModelKey() and calls homeViewModelProvider.get(),
      // which runs case 11. The raw casts let a Provider of a subtype stand in for
      // Provider<ViewModel>; Java generics are invariant, so without the casts these puts would
      // not compile.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(35)
          .put(SplashViewModelKey.getKey(), (Provider) splashViewModelProvider)
          .put(PhoneInputViewModelKeyProvider.getViewModelKey(), (Provider) phoneInputViewModelProvider)
          .put(PhoneVerificationViewModelKeyProvider.getViewModelKey(), (Provider) phoneVerificationViewModelProvider)
          .put(NameAndJuminInputViewModelKeyProvider.getViewModelKey(), (Provider) nameAndJuminInputViewModelProvider)
          .put(AgreementViewModelKeyProvider.getViewModelKey(), (Provider) agreementViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.callcard.AdjustmentCommentViewModelKeyProvider.provide(), (Provider) adjustmentCommentViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.callcard.CallDetailContentViewModelKeyProvider.provide(), (Provider) callDetailContentViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.callcard.CallDetailViewModelKeyProvider.provide(), (Provider) callDetailViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.callcard.CallGroupDetailViewModelKeyProvider.provide(), (Provider) callGroupDetailViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.callcard.CallRejectViewModelKeyProvider.provide(), (Provider) callRejectViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeViewModelKeyProvider.getViewModelKey(), (Provider) callOrWorkChangeViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.home.HomeViewModelKeyProvider.getViewModelKey(), (Provider) homeViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiViewModelKeyProvider.getViewModelKey(), (Provider) alimiViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.home.tabviews.alimi.WorkCompleteViewModelKeyProvider.getViewModelKey(), (Provider) workCompleteViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.home.tabviews.schedule.ScheduleViewModel.class.getName(), (Provider) scheduleViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all.AllCallListViewModelKey.getKey(), (Provider) allCallListViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterViewModelKey.getKey(), (Provider) areaFilterViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeDetailViewModelKey.getKey(), (Provider) noticeDetailViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeViewModelKey.getKey(), (Provider) noticeViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.schedulecard.HowToEntranceViewModelKey.getKey(), (Provider) howToEntranceViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.workdetail.WorkDetailViewModelKey.getViewModelKey(), (Provider) workDetailViewModelProvider)
          .put(kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressDetailInputViewModelKey.getViewModelKey(), (Provider) addressDetailInputViewModelProvider)
          .put(kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressSearchListViewModelKey.getViewModelKey(), (Provider) addressSearchListViewModelProvider)
          .put(kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputViewModelKey.getViewModelKey(), (Provider) bankDetailInputViewModelProvider)
          .put(kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankListViewModelKey.getViewModelKey(), (Provider) bankListViewModelProvider)
          .put(kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberViewModelKey.getViewModelKey(), (Provider) lastJuminNumberViewModelProvider)
          .put(kr.co.prinovo.manager.ui.becomemanager.education.EducationReservationViewModelKeyProvider.getViewModelKey(), (Provider) educationReservationViewModelProvider)
          .put(kr.co.prinovo.manager.ui.bonds.BondsViewModelKeyProvider.getKey(), (Provider) bondsViewModelProvider)
          .put(kr.co.prinovo.manager.ui.setting.MyReviewViewModelKeyProvider.getKey(), (Provider) myReviewViewModelProvider)
          .put(kr.co.prinovo.manager.ui.setting.SettingViewModelKeyProvider.getKey(), (Provider) settingViewModelProvider)
          .put(kr.co.prinovo.manager.ui.setting.SignaturePadViewModelKeyProvider.getKey(), (Provider) signaturePadViewModelProvider)
          .put(kr.co.prinovo.manager.ui.setting.issue.IssueMainViewModelKey.getKey(), (Provider) issueMainViewModelProvider)
          .put(kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallListViewModel.class.getName(), (Provider) callListViewModelProvider)
          .put(kr.co.prinovo.manager.ui.setting.mynamecard.MyNameCardViewModelKey.getKey(), (Provider) myNameCardViewModelProvider)
          .put(kr.co.prinovo.manager.ui.setting.profile.ManagerProfileViewModelKey.getKey(), (Provider) managerProfileViewModelProvider)
          .put(kr.co.prinovo.manager.ui.gps.GpsViewModel.class.getName(), (Provider) gpsViewModelProvider)
          .put(kr.co.prinovo.manager.base.widget.dialog.GpsAgreementViewModel.class.getName(), (Provider) gpsAgreementViewModelProvider)
          .build();
    }

    /**
     * Constructs the view models; the ids are the ones used in initialize(). Not scoped: the
     * ViewModelStore keeps the instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final LazyManagerComponent singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Source of savedStateHandle for the cases that pass it to a constructor.
       */
      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Runs on every get(), since nothing caches these providers. The singleton arguments come
        // from DoubleCheck fields, so each new view model still shares the one set of repository,
        // dispatcher and API objects.
        switch (id) {
          // SplashViewModel and NameAndJuminInputViewModel (case 3) take the same two inputs: the
          // LazyRepository and PushTokenManager singletons.
          case 0: return (T) new SplashViewModel(singletonC.lazyRepositoryProvider.get(), singletonC.pushTokenManagerProvider.get());
          // No dependencies. PhoneInputViewModel and LastJuminNumberViewModel (id 24) are the two
          // cases built with no arguments.
          case 1: return (T) new PhoneInputViewModel();
          // Receives the same ManagerInfoRepository that SplashActivity and MessagingService are
          // given.
          case 2: return (T) new PhoneVerificationViewModel(singletonC.managerInfoRepositoryProvider.get());
          case 3: return (T) new NameAndJuminInputViewModel(singletonC.lazyRepositoryProvider.get(), singletonC.pushTokenManagerProvider.get());
          // AgreementViewModel reads EXTRA_AGREEMENT_TYPE from the handle.
          case 4: return (T) new AgreementViewModel(viewModelCImpl.savedStateHandle, singletonC.lazyRepositoryProvider.get(), singletonC.gPSRepositoryProvider.get(), singletonC.pushTokenManagerProvider.get());
          case 5: return (T) new kr.co.prinovo.manager.ui.active.callcard.AdjustmentCommentViewModel(singletonC.lazyRepositoryProvider.get());
          // Argument order differs between view models. Here the repository comes before the
          // handle, while AgreementViewModel (4) and BankDetailInputViewModel (22) take the handle
          // first, so each case must follow its own constructor.
          case 6: return (T) new kr.co.prinovo.manager.ui.active.callcard.CallDetailContentViewModel(singletonC.lazyRepositoryProvider.get(), viewModelCImpl.savedStateHandle);
          case 7: return (T) new kr.co.prinovo.manager.ui.active.callcard.CallDetailViewModel(singletonC.lazyRepositoryProvider.get(), viewModelCImpl.savedStateHandle);
          case 8: return (T) new kr.co.prinovo.manager.ui.active.callcard.CallGroupDetailViewModel(singletonC.lazyRepositoryProvider.get());
          case 9: return (T) new kr.co.prinovo.manager.ui.active.callcard.CallRejectViewModel(singletonC.lazyRepositoryProvider.get());
          case 10: return (T) new kr.co.prinovo.manager.ui.active.callorworkchange.CallOrWorkChangeViewModel(singletonC.lazyRepositoryProvider.get(), viewModelCImpl.savedStateHandle);
          // Takes four singleton-part inputs. The Application is read straight from the field
          // rather than through a provider, since it is not wrapped in one.
          case 11: return (T) new kr.co.prinovo.manager.ui.active.home.HomeViewModel(singletonC.application, singletonC.lazyRepositoryProvider.get(), singletonC.pushTokenManagerProvider.get(), singletonC.tagStateAccessorProvider.get());
          case 12: return (T) new kr.co.prinovo.manager.ui.active.home.tabviews.alimi.AlimiViewModel(singletonC.lazyRepositoryProvider.get(), singletonC.alimiRepositoryProvider.get());
          case 13: return (T) new kr.co.prinovo.manager.ui.active.home.tabviews.alimi.WorkCompleteViewModel(singletonC.lazyRepositoryProvider.get(), singletonC.gPSRepositoryProvider.get());
          // Case 60 sits between 13 and 14 but matches scheduleViewModelProvider's id. The order
          // of cases in a switch does not affect which one runs.
          case 60: return (T) new kr.co.prinovo.manager.ui.active.home.tabviews.schedule.ScheduleViewModel(singletonC.callRepositoryProvider.get());
          case 14: return (T) new kr.co.prinovo.manager.ui.active.home.tabviews.calllist.all.AllCallListViewModel(singletonC.callRepositoryProvider.get(), singletonC.tagStateAccessorProvider.get());
          case 15: return (T) new kr.co.prinovo.manager.ui.active.home.tabviews.calllist.areafilter.AreaFilterViewModel(singletonC.lazyRepositoryProvider.get(), singletonC.tagStateAccessorProvider.get());
          case 16: return (T) new kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeDetailViewModel(singletonC.lazyRepositoryProvider.get());
          case 17: return (T) new kr.co.prinovo.manager.ui.active.home.tabviews.notice.NoticeViewModel(singletonC.lazyRepositoryProvider.get());
          case 18: return (T) new kr.co.prinovo.manager.ui.active.schedulecard.HowToEntranceViewModel(singletonC.lazyRepositoryProvider.get());
          // Takes the Application as well as the handle, in the order repository, application,
          // handle.
          case 19: return (T) new kr.co.prinovo.manager.ui.active.workdetail.WorkDetailViewModel(singletonC.lazyRepositoryProvider.get(), singletonC.application, viewModelCImpl.savedStateHandle);
          case 20: return (T) new kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressDetailInputViewModel(singletonC.addressRepositoryProvider.get(), viewModelCImpl.savedStateHandle);
          case 21: return (T) new kr.co.prinovo.manager.ui.becomemanager.addressinfo.AddressSearchListViewModel(singletonC.addressRepositoryProvider.get());
          // Needs both BankRepository (17) and RegisterRepository (18). The first view model of
          // this kind to be created builds whichever of the two is still missing.
          case 22: return (T) new kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankDetailInputViewModel(viewModelCImpl.savedStateHandle, singletonC.bankRepositoryProvider.get(), singletonC.registerRepositoryProvider.get());
          case 23: return (T) new kr.co.prinovo.manager.ui.becomemanager.bankinfo.BankListViewModel(singletonC.bankRepositoryProvider.get());
          case 24: return (T) new kr.co.prinovo.manager.ui.becomemanager.bankinfo.LastJuminNumberViewModel();
          case 25: return (T) new kr.co.prinovo.manager.ui.becomemanager.education.EducationReservationViewModel(singletonC.lazyRepositoryProvider.get());
          case 26: return (T) new kr.co.prinovo.manager.ui.bonds.BondsViewModel(singletonC.lazyRepositoryProvider.get());
          case 27: return (T) new kr.co.prinovo.manager.ui.setting.MyReviewViewModel(singletonC.callRepositoryProvider.get());
          case 28: return (T) new kr.co.prinovo.manager.ui.setting.SettingViewModel(singletonC.lazyRepositoryProvider.get());
          case 29: return (T) new kr.co.prinovo.manager.ui.setting.SignaturePadViewModel(singletonC.lazyRepositoryProvider.get());
          case 30: return (T) new kr.co.prinovo.manager.ui.setting.issue.IssueMainViewModel(singletonC.lazyRepositoryProvider.get());
          case 31: return (T) new kr.co.prinovo.manager.ui.setting.mynamecard.MyNameCardViewModel(singletonC.lazyRepositoryProvider.get());
          case 32: return (T) new kr.co.prinovo.manager.ui.setting.profile.ManagerProfileViewModel(singletonC.lazyRepositoryProvider.get(), singletonC.managerInfoRepositoryProvider.get());
          // Id 133 belongs to callListViewModelProvider. This view model shares CallRepository and
          // TagStateAccessor with AllCallListViewModel (case 14).
          case 133: return (T) new kr.co.prinovo.manager.ui.active.home.tabviews.calllist.CallListViewModel(singletonC.callRepositoryProvider.get(), singletonC.tagStateAccessorProvider.get());
          case 33: return (T) new kr.co.prinovo.manager.ui.gps.GpsViewModel(singletonC.gPSRepositoryProvider.get());
          case 34: return (T) new kr.co.prinovo.manager.base.widget.dialog.GpsAgreementViewModel(singletonC.gPSRepositoryProvider.get());
          // Reached only if a field in initialize() is given an id with no case here. The error
          // appears on the first get() for that view model, not when the part is built.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
