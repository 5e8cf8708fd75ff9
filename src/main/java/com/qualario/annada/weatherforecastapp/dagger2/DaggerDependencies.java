/*
 * Wires the network graph for MainActivity: a Retrofit instance feeds a NetworkService, which
 * feeds a Service, which the MainActivity injector assigns. The builder must receive a
 * NetworkModule before build(); otherwise build throws IllegalStateException. All three providers
 * are wrapped in DoubleCheck, so within one DaggerDependencies the first get() runs the module
 * method and later calls return that cached object.
 */
package com.qualario.annada.weatherforecastapp.dagger2;

import com.qualario.annada.weatherforecastapp.retrofit.NetworkModule;
import com.qualario.annada.weatherforecastapp.retrofit.NetworkModule_ProvideCallFactory;
import com.qualario.annada.weatherforecastapp.retrofit.NetworkModule_ProvidesNetworkServiceFactory;
import com.qualario.annada.weatherforecastapp.retrofit.NetworkModule_ProvidesServiceFactory;
import com.qualario.annada.weatherforecastapp.retrofit.NetworkService;
import com.qualario.annada.weatherforecastapp.retrofit.Service;
import com.qualario.annada.weatherforecastapp.view.activities.MainActivity;
import com.qualario.annada.weatherforecastapp.view.activities.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDependencies implements Dependencies {
    private Provider<Retrofit> provideCallProvider;
    private Provider<NetworkService> providesNetworkServiceProvider;
    private Provider<Service> providesServiceProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private DaggerDependencies(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static DaggerDependencies.Builder builder() {
        return new DaggerDependencies.Builder();
    }

    /**
     * Order matters here: each factory is created from the provider assigned just before it, so
     * reordering these lines would hand the next factory a field that is still null.
     */
    private void initialize(final DaggerDependencies.Builder builder) {
        this.provideCallProvider =
                DoubleCheck.provider(NetworkModule_ProvideCallFactory.create(builder.networkModule));
        this.providesNetworkServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidesNetworkServiceFactory.create(
                                builder.networkModule, provideCallProvider));
        this.providesServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidesServiceFactory.create(
                                builder.networkModule, providesNetworkServiceProvider));
        // The activity injector holds only the Service provider, and Retrofit and NetworkService
        // are reached through that chain only when it is first asked for a value.
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(providesServiceProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    public static final class Builder {
        private NetworkModule networkModule;

        private Builder() {
        }

        public Dependencies build() {
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerDependencies(this);
        }

        public DaggerDependencies.Builder networkModule(NetworkModule networkModule) {
            // Null is rejected here at set time, so the null check in build() fires only when this
            // setter was never called.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
