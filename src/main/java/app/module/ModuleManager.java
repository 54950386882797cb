/*
 * Keeps a process-wide registry of modules in static lists, plus a shared Application reference
 * and a Retrofit-built service that are set up once. addModule sorts each module's optional
 * channel and key pairs into side lists, stores the module, and then notifies WebModule instances.
 * getActivityModule picks the first registered PreloadModule and binds it to an activity. init
 * stores the Application and builds the service on its first run. All state is static, so INSTANCE
 * and any other instance of the class share the same lists and fields.
 */
package app.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import app.module.api.Module;
import app.module.api.WebModule;
import app.module.api.WebViewModule;
import app.module.manifest.PreloadModule;
import app.module.marker.ModuleMarker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ModuleManager implements AppModule {

    /**
     * Shared instance; addModule and init return this so calls can be chained on it.
     */
    public static final ModuleManager INSTANCE = new ModuleManager();

    public static final String TAG = ModuleManager.class.getSimpleName();
    public static final Gson gson;
    /**
     * Channel pairs from WebViewModule instances, in registration order; duplicates are not
     * filtered out.
     */
    public static final List<Pair<Object, String>> extraEntries;
    /**
     * Key pairs from every added module whose getKey() is non-null, in registration order.
     */
    public static final List<Pair<Module, String>> moduleNames;
    public static final ArrayList<Module> modules;
    /**
     * Set by the first init call that passes a non-null Application; later calls leave it
     * unchanged.
     */
    public static Application application;
    /**
     * Null until init runs; after that, one proxy is shared by every caller.
     */
    public static ModuleMarker utilService;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gson = gsonBuilder.create();
        extraEntries = new ArrayList<>();
        moduleNames = new ArrayList<>();
        modules = new ArrayList<>();
    }

    public ModuleManager addModule(Module module) {
        // The count is logged before the add, so the first module logs 0.
        Log.d(TAG, new StringBuilder("adding new module, module count is ").append(modules.size()).toString());
        // A channel is taken only from a WebViewModule, and a null channel is skipped.
        if (module instanceof WebViewModule) {
            Pair channel = ((WebViewModule) module).getChannel();
            if (channel != null) {
                extraEntries.add(channel);
            }
        }

        // A null module fails the instanceof check above and then throws NullPointerException
        // here, before anything is stored.
        Pair<Module, String> key = module.getKey();
        if (key != null) {
            moduleNames.add(key);
        }
        // The module is stored even when it has no key, and adding the same module twice stores it
        // twice.
        modules.add(module);
        // onAdded runs after the module is already in modules, so the callback can find it in the
        // registry.
        if (module instanceof WebModule) {
            ((WebModule) module).onAdded();
        }
        return this;
    }

    public final PreloadModule getActivityModule(Activity activity) {
        // Gathers every registered PreloadModule in registration order; if none is registered,
        // first(...) below throws NoSuchElementException.
        ArrayList preloadModules = new ArrayList<>();
        for (Object candidate : modules) {
            if (candidate instanceof PreloadModule) {
                preloadModules.add(candidate);
            }
        }
        // The first registered PreloadModule is bound to the activity only once
        PreloadModule module = (PreloadModule) CollectionsKt.first(preloadModules);
        if (module.activity == null) {
            module.activity = activity;
            // The activity must be an AppCompatActivity, or this cast throws ClassCastException. Only the
            // first caller's activity and bridge are kept, and later activities are ignored.
            FragmentManager bridge = ((AppCompatActivity) activity).getSupportFragmentManager();
            module.bridge = bridge;
        }

        // Every caller gets the same module, even when its activity differs from the bound one.
        return module;
    }

    /**
     * Safe to call repeatedly: each step below runs only while its field is still null.
     */
    public ModuleManager init(Application app) {
        if (application == null) {
            application = app;
        }

        // The service is built once, with a fixed base URL, on the first init call.
        if (utilService == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl("http://whatismyip.akamai.com/");
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY level logs request and response lines, headers and bodies for every call made
            // through this client.
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(loggingInterceptor);
            retrofitBuilder.client(clientBuilder.build());
            // Uses the shared gson, so responses fill only @Expose fields.
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            List<Converter.Factory> converterFactories = retrofitBuilder.converterFactories();
            Objects.requireNonNull(converterFactory, "factory == null");
            // The factory goes into the builder's list before build(), so it is part of the
            // built service.
            converterFactories.add(converterFactory);
            // create returns a runtime proxy that implements ModuleMarker through the built
            // Retrofit instance.
            Object service = retrofitBuilder.build().create(ModuleMarker.class);
            utilService = (ModuleMarker) service;
        }

        return this;
    }
}
