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
  private final Application application;

  private final LazyManagerComponent singletonC = this;

  // Singleton bindings. Each is created on first use and then kept for the life of the process.

  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<AddressApi> addressApiProvider;

  private Provider<AlimiApi> alimiApiProvider;

  private Provider<BankApi> bankApiProvider;

  private Provider<GpsApi> gpsApiProvider;

  private Provider<ManagerInfoApi> managerInfoApiProvider;

  private Provider<MapApi> mapApiProvider;

  private Provider<RegisterApi> registerApiProvider;

  private Provider<LazyCoroutineApi> lazyCoroutineApiProvider;

  private Provider<LazyRepository> lazyRepositoryProvider;

  private Provider<ManagerInfoRepository> managerInfoRepositoryProvider;

  private Provider<PushTokenManager> pushTokenManagerProvider;

  private Provider<GPSRepository> gPSRepositoryProvider;

  private LazyManagerComponent(Application application) {
    this.application = application;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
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
    this.pushTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<PushTokenManager>(singletonC, 11));
    this.gPSRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GPSRepository>(singletonC, 12));
  }

  /**
   * The application the component was built for.
   */
  public Application application() {
    return application;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  public static final class Builder {
    private Application application;

    private Builder() {
    }

    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public LazyManagerComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new LazyManagerComponent(application);
    }
  }

  /**
   * Creates the singleton bindings; the ids are the ones used in initialize().
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final LazyManagerComponent singletonC;

    private final int id;

    SwitchingProvider(LazyManagerComponent singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // Repositories run their calls on the IO dispatcher.
        case 0: return (T) Dispatchers.getIO();
        // The Retrofit APIs, made against the server address ServerConfig holds when first used.
        case 1: return (T) ApiClientFactory.getInstance().create(AddressApi.class);
        case 2: return (T) ApiClientFactory.getInstance().create(AlimiApi.class);
        case 3: return (T) ApiClientFactory.getInstance().create(BankApi.class);
        case 4: return (T) ApiClientFactory.getInstance().create(GpsApi.class);
        case 5: return (T) ApiClientFactory.getInstance().create(ManagerInfoApi.class);
        case 6: return (T) ApiClientFactory.getInstance().create(MapApi.class);
        case 7: return (T) ApiClientFactory.getInstance().create(RegisterApi.class);
        case 8: return (T) ApiClientFactory.getInstance().create(LazyCoroutineApi.class);
        // The repositories and the push-token store.
        case 9: return (T) new LazyRepository(singletonC.ioDispatcherProvider.get(), singletonC.lazyCoroutineApiProvider.get());
        case 10: return (T) new ManagerInfoRepository(singletonC.ioDispatcherProvider.get(), singletonC.managerInfoApiProvider.get());
        case 11: return (T) new PushTokenManager(singletonC.managerInfoRepositoryProvider.get());
        case 12: return (T) new GPSRepository(singletonC.ioDispatcherProvider.get(), singletonC.gpsApiProvider.get());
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

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Hilt's own lifecycle object: its ViewModel casts what getActivityRetainedLifecycle returns
     * back to this class to dispatch onCleared.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(LazyManagerComponent singletonC) {
      this.singletonC = singletonC;
      initialize();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider((Provider) ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Activity part: the activity injectors and the view-model factory.

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      SplashInjector,
      PhoneInputEntryPoint,
      PhoneVerificationEntryPoint,
      NameAndJuminInputEntryPoint,
      AgreementEntryPoint {
    private final Activity activity;

    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    // Splash
    @Override
    public void injectSplash(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivityFieldInjector.setPrimaryDependency(instance, singletonC.managerInfoRepositoryProvider.get());
      SplashActivityFieldInjector.setSecondaryDependency(instance, singletonC.pushTokenManagerProvider.get());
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(singletonC.application, getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * The class names of the view models the component constructs; each needs its provider in
     * ViewModelCImpl. Other view models go to the default factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(5)
          .add(SplashViewModelKey.getKey())
          .add(PhoneInputViewModelKeyProvider.getViewModelKey())
          .add(PhoneVerificationViewModelKeyProvider.getViewModelKey())
          .add(NameAndJuminInputViewModelKeyProvider.getViewModelKey())
          .add(AgreementViewModelKeyProvider.getViewModelKey())
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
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
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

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
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  private static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
    private final Service service;

    private final LazyManagerComponent singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(LazyManagerComponent singletonC, Service service) {
      this.singletonC = singletonC;
      this.service = service;
    }
  }

  // ---------------------------------------------------------------------------------------------
  // View-model part: one per view model, holding that view model's SavedStateHandle.

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SavedStateHandle savedStateHandle;

    private final LazyManagerComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<PhoneInputViewModel> phoneInputViewModelProvider;

    private Provider<PhoneVerificationViewModel> phoneVerificationViewModelProvider;

    private Provider<NameAndJuminInputViewModel> nameAndJuminInputViewModelProvider;

    private Provider<AgreementViewModel> agreementViewModelProvider;

    private ViewModelCImpl(LazyManagerComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      initialize();
    }

    private void initialize() {
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.phoneInputViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.phoneVerificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.nameAndJuminInputViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.agreementViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
    }

    /**
     * View-model class name to a provider that constructs it; the keys match
     * ActivityCImpl.getViewModelKeys().
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(5)
          .put(SplashViewModelKey.getKey(), (Provider) splashViewModelProvider)
          .put(PhoneInputViewModelKeyProvider.getViewModelKey(), (Provider) phoneInputViewModelProvider)
          .put(PhoneVerificationViewModelKeyProvider.getViewModelKey(), (Provider) phoneVerificationViewModelProvider)
          .put(NameAndJuminInputViewModelKeyProvider.getViewModelKey(), (Provider) nameAndJuminInputViewModelProvider)
          .put(AgreementViewModelKeyProvider.getViewModelKey(), (Provider) agreementViewModelProvider)
          .build();
    }

    /**
     * Constructs the view models; the ids are the ones used in initialize(). Not scoped: the
     * ViewModelStore keeps the instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final LazyManagerComponent singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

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
        switch (id) {
          case 0: return (T) new SplashViewModel(singletonC.lazyRepositoryProvider.get(), singletonC.pushTokenManagerProvider.get());
          case 1: return (T) new PhoneInputViewModel();
          case 2: return (T) new PhoneVerificationViewModel(singletonC.managerInfoRepositoryProvider.get());
          case 3: return (T) new NameAndJuminInputViewModel(singletonC.lazyRepositoryProvider.get(), singletonC.pushTokenManagerProvider.get());
          // AgreementViewModel reads EXTRA_AGREEMENT_TYPE from the handle.
          case 4: return (T) new AgreementViewModel(viewModelCImpl.savedStateHandle, singletonC.lazyRepositoryProvider.get(), singletonC.gPSRepositoryProvider.get(), singletonC.pushTokenManagerProvider.get());
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
