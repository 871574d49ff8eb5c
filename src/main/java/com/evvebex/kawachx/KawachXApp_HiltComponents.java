/*
 * Declares the Dagger component tree Hilt uses for the app. SingletonC is the root, with
 * ActivityRetainedC and ServiceC under it; ActivityC and ViewModelC sit under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each parent learns
 * of a child through a small builder module that names the child subcomponent and binds its
 * Builder to Hilt's generic builder type. The parent then implements the matching builder entry
 * point, so Hilt's component managers can create the child at runtime. Components also implement
 * injector interfaces, which let them fill @Inject members of the receivers, services, activities
 * and fragments in the imports.
 */
package com.evvebex.kawachx;

import com.evvebex.kawachx.data.other.broadcast_receivers.CallsReceiver_GeneratedInjector;
import com.evvebex.kawachx.data.other.broadcast_receivers.ChargingReceiver_GeneratedInjector;
import com.evvebex.kawachx.data.other.broadcast_receivers.LiveStatusBatteryReceiver_GeneratedInjector;
import com.evvebex.kawachx.data.other.broadcast_receivers.MessageReceiver_GeneratedInjector;
import com.evvebex.kawachx.data.other.broadcast_receivers.PowerButtonReceiver_GeneratedInjector;
import com.evvebex.kawachx.data.other.broadcast_receivers.SimReceiver_GeneratedInjector;
import com.evvebex.kawachx.data.other.services.AppDataUpdateService_GeneratedInjector;
import com.evvebex.kawachx.data.other.services.AppLocationService_GeneratedInjector;
import com.evvebex.kawachx.data.other.services.CallsServiceS_GeneratedInjector;
import com.evvebex.kawachx.data.other.services.Camera2Service_GeneratedInjector;
import com.evvebex.kawachx.data.other.services.KawachService_GeneratedInjector;
import com.evvebex.kawachx.data.other.services.LiveDataUpdateService_GeneratedInjector;
import com.evvebex.kawachx.data.other.services.RecordingService_GeneratedInjector;
import com.evvebex.kawachx.data.other.services.RestModeService_GeneratedInjector;
import com.evvebex.kawachx.data.other.services.RingModeService_GeneratedInjector;
import com.evvebex.kawachx.data.other.services.SpeedTrackingService_GeneratedInjector;
import com.evvebex.kawachx.di.AppModule;
import com.evvebex.kawachx.di.RepoModule;
import com.evvebex.kawachx.presentation.activatekawachx.ActivateKawachXFragment_GeneratedInjector;
import com.evvebex.kawachx.presentation.applock.FragmentAppLock_GeneratedInjector;
import com.evvebex.kawachx.presentation.faq.FAQFragment_GeneratedInjector;
import com.evvebex.kawachx.presentation.faq.FAQViewModel_HiltModules;
import com.evvebex.kawachx.presentation.home.HomeFragment_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.activation.ActivationViewModel_HiltModules;
import com.evvebex.kawachx.presentation.home.dialogs.DialogUpdateApp_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.features_fragments.features.extra.ExtraFeaturesFragment_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.features_fragments.features.extra.ExtraFeaturesViewModel_HiltModules;
import com.evvebex.kawachx.presentation.home.features_fragments.features.hardware.HardwareFeaturesFragment_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.features_fragments.features.hardware.HardwareFeaturesViewModel_HiltModules;
import com.evvebex.kawachx.presentation.home.features_fragments.features.important.ImportantFeaturesFragment_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.features_fragments.features.important.ImportantFeaturesViewModel_HiltModules;
import com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs.BackupContactsDialog_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs.BackupContactsViewModel_HiltModules;
import com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs.EmergencyModeMethodDialog_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.features_fragments.features.sms.SmsFeaturesFragment_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.features_fragments.features.sms.SmsFeaturesViewModel_HiltModules;
import com.evvebex.kawachx.presentation.home.features_fragments.promo.PromoFragment_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.features_fragments.promo.PromoViewModel_HiltModules;
import com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs.DialogAntiPocket_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs.RestModeDialog_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr.QrInfoDialog_GeneratedInjector;
import com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr.UserQRViewModel_HiltModules;
import com.evvebex.kawachx.presentation.intro.IntroActivity_GeneratedInjector;
import com.evvebex.kawachx.presentation.login.AuthViewModel_HiltModules;
import com.evvebex.kawachx.presentation.login.FragmentLogin_GeneratedInjector;
import com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel_HiltModules;
import com.evvebex.kawachx.presentation.login.user_details_step_2.UserDetails2Fragment_GeneratedInjector;
import com.evvebex.kawachx.presentation.main.MainActivity_GeneratedInjector;
import com.evvebex.kawachx.presentation.profilenew.FragmentProfile_GeneratedInjector;
import com.evvebex.kawachx.presentation.profilenew.ProfileViewModel_HiltModules;
import com.evvebex.kawachx.presentation.qrcode.FragmentQrCode_GeneratedInjector;
import com.evvebex.kawachx.presentation.recording.FragmentRecording_GeneratedInjector;
import com.evvebex.kawachx.presentation.recording.RecordingsViewModel_HiltModules;
import com.evvebex.kawachx.presentation.securitycheck.FragmentSecurityCheckNew_GeneratedInjector;
import com.evvebex.kawachx.presentation.settings.FragmentSettings_GeneratedInjector;
import com.evvebex.kawachx.presentation.splash.SplashActivity_GeneratedInjector;
import com.evvebex.kawachx.presentation.support.FragmentSupport_GeneratedInjector;
import com.evvebex.kawachx.presentation.support.SupportViewModel_HiltModules;
import com.evvebex.kawachx.presentation.termsandconditions.TermsAndConditionsActivity_GeneratedInjector;
import com.evvebex.kawachx.presentation.web_view.WebViewViewModel_HiltModules;
import com.evvebex.kawachx.presentation.webpayment.FragmentWebPayment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder only: the private constructor prevents instances, and everything of use is in the nested
 * modules and components.
 */
public final class KawachXApp_HiltComponents {
  private KawachXApp_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC; the retained component manager reaches ActivityRetainedC.Builder
   * through SingletonC's retained-builder entry point, which this binding satisfies.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. ViewModels
   * can see retained and singleton bindings, but nothing bound in ActivityC or below it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC; ViewC.Builder is reached through ActivityC's
   * ViewComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is a child of the graph of the activity that hosts
   * it.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a ViewWithFragmentC sees fragment, activity, retained and singleton
   * bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Each listed injector interface declares an inject method for one fragment or dialog type, so
   * these are the only such types this component can fill. FragmentEntryPoint gives fragments the
   * default ViewModel factory. ViewWithFragmentComponentBuilderEntryPoint lets views inside a
   * fragment build a ViewWithFragmentC from this graph.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ActivateKawachXFragment_GeneratedInjector,
      FragmentAppLock_GeneratedInjector,
      FAQFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      DialogUpdateApp_GeneratedInjector,
      ExtraFeaturesFragment_GeneratedInjector,
      HardwareFeaturesFragment_GeneratedInjector,
      ImportantFeaturesFragment_GeneratedInjector,
      BackupContactsDialog_GeneratedInjector,
      EmergencyModeMethodDialog_GeneratedInjector,
      SmsFeaturesFragment_GeneratedInjector,
      PromoFragment_GeneratedInjector,
      DialogAntiPocket_GeneratedInjector,
      RestModeDialog_GeneratedInjector,
      QrInfoDialog_GeneratedInjector,
      FragmentLogin_GeneratedInjector,
      UserDetails2Fragment_GeneratedInjector,
      FragmentProfile_GeneratedInjector,
      FragmentQrCode_GeneratedInjector,
      FragmentRecording_GeneratedInjector,
      FragmentSecurityCheckNew_GeneratedInjector,
      FragmentSettings_GeneratedInjector,
      FragmentSupport_GeneratedInjector,
      FragmentWebPayment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Extending the generic FragmentComponentBuilder is what allows FragmentCBuilderModule to bind
     * it under that type, so callers never name FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Graph for ViewModels. Each BindsModule supplies one ViewModel to HiltViewModelFactory, while
   * its KeyModule counterpart in ActivityRetainedC tells the factory which classes it handles; the
   * same fifteen ViewModels appear in both lists. RepoModule is installed only here, so its
   * bindings reach these ViewModels but not activities, fragments or services.
   */
  @Subcomponent(
      modules = {
          ActivationViewModel_HiltModules.BindsModule.class,
          AuthUserDetailsViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BackupContactsViewModel_HiltModules.BindsModule.class,
          ExtraFeaturesViewModel_HiltModules.BindsModule.class,
          FAQViewModel_HiltModules.BindsModule.class,
          HardwareFeaturesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImportantFeaturesViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PromoViewModel_HiltModules.BindsModule.class,
          RecordingsViewModel_HiltModules.BindsModule.class,
          RepoModule.class,
          SmsFeaturesViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          UserQRViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for the four activities whose injector interfaces it implements. Its builder modules
   * for FragmentC and ViewC mean that fragments and views are built from their own activity's
   * graph. The two ViewModel entry points let an activity obtain Hilt's factory, although
   * ViewModelC itself is a child of ActivityRetainedC, not of this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements IntroActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TermsAndConditionsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivationViewModel_HiltModules.KeyModule.class,
          AuthUserDetailsViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BackupContactsViewModel_HiltModules.KeyModule.class,
          ExtraFeaturesViewModel_HiltModules.KeyModule.class,
          FAQViewModel_HiltModules.KeyModule.class,
          HardwareFeaturesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImportantFeaturesViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PromoViewModel_HiltModules.KeyModule.class,
          RecordingsViewModel_HiltModules.KeyModule.class,
          SmsFeaturesViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          UserQRViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this as ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for the ten services whose injector interfaces it implements. It installs no modules
   * and has no children, so apart from the Service instance handed to its builder, services see
   * only bindings inherited from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements AppDataUpdateService_GeneratedInjector,
      AppLocationService_GeneratedInjector,
      CallsServiceS_GeneratedInjector,
      Camera2Service_GeneratedInjector,
      KawachService_GeneratedInjector,
      LiveDataUpdateService_GeneratedInjector,
      RecordingService_GeneratedInjector,
      RestModeService_GeneratedInjector,
      RingModeService_GeneratedInjector,
      SpeedTrackingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements KawachXApp_GeneratedInjector,
      CallsReceiver_GeneratedInjector,
      ChargingReceiver_GeneratedInjector,
      LiveStatusBatteryReceiver_GeneratedInjector,
      MessageReceiver_GeneratedInjector,
      PowerButtonReceiver_GeneratedInjector,
      SimReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Leaf with no modules or injector interfaces; views hosted in a fragment get a component whose
   * parent is FragmentC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Leaf under ActivityC with no modules; views built here see activity, retained and singleton
   * bindings, but nothing from any fragment.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
