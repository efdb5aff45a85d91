/*
 * Wires the app's object graph: the Builder takes an AppModule and an optional WebServicesModule,
 * initialize builds one Provider per app-wide object, and plus creates per-activity subcomponents
 * that inject activities and fragments. Every app-level Provider is wrapped in DoubleCheck, so the
 * application, Pusharoo, environment, AmateurFactory, ITickarooApi, OkHttpClient and
 * AmateureService are each created at most once per DaggerAppComponent, on first use. Activity
 * subcomponents read these Providers through the shared appComponent reference and add their own
 * cached IRefHandler and DefaultPresenter.
 */
package com.tickaroo.common.amateure.di;

import com.tickaroo.common.amateure.common.AmateureBaseApplication;
import com.tickaroo.common.amateure.common.BaseFragmentRVPtr_MembersInjector;
import com.tickaroo.common.amateure.common.ref.IRefHandler;
import com.tickaroo.common.amateure.http.AmateureService;
import com.tickaroo.common.amateure.ui.MainActivity;
import com.tickaroo.common.amateure.ui.MainActivity_MembersInjector;
import com.tickaroo.common.amateure.ui.MainPresenter;
import com.tickaroo.common.amateure.ui.defaults.DefaultFragment;
import com.tickaroo.common.amateure.ui.defaults.DefaultPresenter;
import com.tickaroo.common.amateure.ui.defaults.DefaultPresenter_Factory;
import com.tickaroo.common.amateure.ui.defaults.DefaultWithHeaderFragment;
import com.tickaroo.common.amateure.ui.form.FormFragment;
import com.tickaroo.common.amateure.ui.form.FormFragment_MembersInjector;
import com.tickaroo.common.amateure.ui.ticker.WriteFragment;
import com.tickaroo.common.amateure.ui.ticker.WriteFragment_MembersInjector;
import com.tickaroo.common.amateure.ui.web.ModalWebViewActivity;
import com.tickaroo.common.amateure.ui.web.ModalWebViewActivity_MembersInjector;
import com.tickaroo.common.amateure.ui.web.WebViewFragment;
import com.tickaroo.common.amateure.ui.web.WebViewFragment_MembersInjector;
import com.tickaroo.common.http.api.ITickarooApi;
import com.tickaroo.pusharoo3.Pusharoo;
import com.tickaroo.rubik.ui.amateur.AmateurFactory;
import com.tickaroo.rubik.ui.amateur.IRubikAmateurEnvironment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once by initialize during construction; ActivityComponentImpl reads these fields directly
   * through appComponent, and the constructor fills them all before any plus call can happen.
   */
  private Provider<AmateureBaseApplication> provideAplicationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Pusharoo> providePusharooProvider;

  private Provider<IRubikAmateurEnvironment> provideAmateurEnvironmentProvider;

  private Provider<AmateurFactory> provideAmateurFactoryProvider;

  private Provider<ITickarooApi> provideTickarooApiProvider;

  private Provider<AmateureService> provideAmateureServiceProvider;

  private DaggerAppComponent(
      AppModule appModuleParam,
      WebServicesModule webServicesModuleParam) {

    initialize(appModuleParam, webServicesModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam,
      final WebServicesModule webServicesModuleParam) {
    // Order matters here: each create call receives the Provider fields as they are at that
    // moment, so every dependency must be assigned above its consumer. The application and
    // Pusharoo come first because the environment needs both, the environment precedes
    // AmateurFactory, and OkHttpClient precedes AmateureService. A field still null at this point
    // would be stored inside the factory and fail with a NullPointerException on the first get.
    this.provideAplicationProvider = DoubleCheck.provider(AppModule_ProvideAplicationFactory.create(appModuleParam));
    this.providePusharooProvider = DoubleCheck.provider(AppModule_ProvidePusharooFactory.create(appModuleParam));
    this.provideAmateurEnvironmentProvider = DoubleCheck.provider(WebServicesModule_ProvideAmateurEnvironmentFactory.create(webServicesModuleParam, provideAplicationProvider, providePusharooProvider));
    this.provideAmateurFactoryProvider = DoubleCheck.provider(WebServicesModule_ProvideAmateurFactoryFactory.create(webServicesModuleParam, provideAplicationProvider, provideAmateurEnvironmentProvider));
    this.provideTickarooApiProvider = DoubleCheck.provider(WebServicesModule_ProvideTickarooApiFactory.create(webServicesModuleParam, provideAplicationProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(WebServicesModule_ProvideOkHttpClientFactory.create(webServicesModuleParam, provideAplicationProvider));
    this.provideAmateureServiceProvider = DoubleCheck.provider(WebServicesModule_ProvideAmateureServiceFactory.create(webServicesModuleParam, provideOkHttpClientProvider));
  }

  @Override
  public ActivityComponent plus(ActivityModule module) {
    // A null module fails here with a NullPointerException. Each call builds a new
    // ActivityComponentImpl, so activities get separate IRefHandler and DefaultPresenter caches
    // while sharing this component's singletons.
    Preconditions.checkNotNull(module);
    return new ActivityComponentImpl(appComponent, module);
  }

  /**
   * Both setters reject null with a NullPointerException and return the builder for chaining;
   * calling one twice keeps the last module.
   */
  public static final class Builder {
    private AppModule appModule;

    private WebServicesModule webServicesModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder webServicesModule(WebServicesModule webServicesModule) {
      this.webServicesModule = Preconditions.checkNotNull(webServicesModule);
      return this;
    }

    public AppComponent build() {
      // AppModule has no default: build throws an IllegalStateException if appModule was never
      // set. A missing WebServicesModule is instead replaced by a new one created with its
      // no-argument constructor.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (webServicesModule == null) {
        this.webServicesModule = new WebServicesModule();
      }
      return new DaggerAppComponent(appModule, webServicesModule);
    }
  }

  /**
   * Instance field initializers run before the constructor body, so this self-reference is set
   * before initialize runs and before any plus call passes it to ActivityComponentImpl.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Per-activity subcomponent that holds its own Providers and reads the app-wide ones through
   * appComponent. Each injectTo overload forwards to a private inject method that sets the
   * target's fields from those Providers.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private Provider<IRefHandler> provideRefHandlerProvider;

    private Provider<DefaultPresenter> defaultPresenterProvider;

    private final ActivityComponentImpl activityComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ActivityComponentImpl(
        DaggerAppComponent appComponentParam,
        ActivityModule activityModuleParam) {
      this.appComponent = appComponentParam;

      initialize(activityModuleParam);
    }

    private void initialize(final ActivityModule activityModuleParam) {
      // Both Providers are cached per ActivityComponentImpl, so all targets injected by one
      // subcomponent share one IRefHandler, and repeated defaultPresenter calls return the same
      // DefaultPresenter.
      this.provideRefHandlerProvider = DoubleCheck.provider(ActivityModule_ProvideRefHandlerFactory.create(activityModuleParam));
      // DefaultPresenter_Factory receives the app Providers themselves, so their values are
      // resolved only when the presenter is first requested.
      this.defaultPresenterProvider = DoubleCheck.provider(DefaultPresenter_Factory.create(appComponent.provideTickarooApiProvider, appComponent.provideAmateurFactoryProvider, appComponent.provideAmateureServiceProvider));
    }

    @Override
    public void injectTo(WriteFragment writeFragment) {
      injectWriteFragment(writeFragment);
    }

    @Override
    public void injectTo(FormFragment target) {
      injectFormFragment(target);
    }

    @Override
    public void injectTo(DefaultFragment target) {
      injectDefaultFragment(target);
    }

    @Override
    public void injectTo(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void injectTo(DefaultWithHeaderFragment defaultWithHeaderFragment) {
      injectDefaultWithHeaderFragment(defaultWithHeaderFragment);
    }

    @Override
    public void injectTo(WebViewFragment targetWebViewFragment) {
      injectWebViewFragment(targetWebViewFragment);
    }

    @Override
    public void injectTo(ModalWebViewActivity modalWebViewActivity) {
      injectModalWebViewActivity(modalWebViewActivity);
    }

    @Override
    public MainPresenter mainPresenter() {
      // Unlike defaultPresenter, this builds a new MainPresenter on every call; only its four
      // arguments are shared, since they come from the cached app-level Providers.
      return new MainPresenter(appComponent.provideAmateureServiceProvider.get(), appComponent.provideAmateurFactoryProvider.get(), appComponent.provideAmateurEnvironmentProvider.get(), appComponent.provideAplicationProvider.get());
    }

    @Override
    public DefaultPresenter defaultPresenter() {
      return defaultPresenterProvider.get();
    }

    private WriteFragment injectWriteFragment(WriteFragment instance) {
      WriteFragment_MembersInjector.injectRefHandler(instance, provideRefHandlerProvider.get());
      WriteFragment_MembersInjector.injectAmateurFactory(instance, appComponent.provideAmateurFactoryProvider.get());
      WriteFragment_MembersInjector.injectTickarooApi(instance, appComponent.provideTickarooApiProvider.get());
      WriteFragment_MembersInjector.injectAmateurEnvironment(instance, appComponent.provideAmateurEnvironmentProvider.get());
      return instance;
    }

    private FormFragment injectFormFragment(FormFragment instance) {
      FormFragment_MembersInjector.injectAmateurFactory(instance, appComponent.provideAmateurFactoryProvider.get());
      return instance;
    }

    private DefaultFragment injectDefaultFragment(DefaultFragment instance) {
      // DefaultFragment is filled through the BaseFragmentRVPtr injector's static setters, which
      // type-checks only because it is a BaseFragmentRVPtr subtype. The OkHttpClient is the
      // app-wide cached one, so every such fragment in every subcomponent gets the same client.
      BaseFragmentRVPtr_MembersInjector.injectRefHandler(instance, provideRefHandlerProvider.get());
      BaseFragmentRVPtr_MembersInjector.injectClient(instance, appComponent.provideOkHttpClientProvider.get());
      return instance;
    }

    /**
     * MainActivity, like the two web view targets below, gets only the IRefHandler, the same
     * instance this subcomponent hands to its fragments.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectRefHandler(instance, provideRefHandlerProvider.get());
      return instance;
    }

    private DefaultWithHeaderFragment injectDefaultWithHeaderFragment(
        DefaultWithHeaderFragment instance) {
      BaseFragmentRVPtr_MembersInjector.injectRefHandler(instance, provideRefHandlerProvider.get());
      BaseFragmentRVPtr_MembersInjector.injectClient(instance, appComponent.provideOkHttpClientProvider.get());
      return instance;
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectRefHandler(instance, provideRefHandlerProvider.get());
      return instance;
    }

    private ModalWebViewActivity injectModalWebViewActivity(ModalWebViewActivity instance) {
      ModalWebViewActivity_MembersInjector.injectRefHandler(instance, provideRefHandlerProvider.get());
      return instance;
    }
  }
}
