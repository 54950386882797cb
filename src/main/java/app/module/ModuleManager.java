package app.module;

import com.google.gson.Gson;
import a.g.d.l_2;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import app.module.api.Module;
import app.module.api.WebModule;
import app.module.api.WebViewModule;
import app.module.manifest.PreloadModule;
import app.module.marker.ModuleMarker;

import i.l.a.j_2;

import java.util.ArrayList;
import java.util.List;

import n.g;

import q.a0;

import t.e0;
import t.i0;

public final class ModuleManager implements AppModule {

    /**
     * instance is created before the static block below runs, so the constructor must not read the
     * static lists, which are still null at that point.
     */
    public static final ModuleManager INSTANCE = new ModuleManager();

    public static final String TAG = ModuleManager.class.getSimpleName();
    public static final Gson retrofitFactory;
    public static final List<g<Object, String>> extraEntries;
    public static final List<g<Module, String>> moduleNames;
    public static final ArrayList<Module> modules;
    public static Application application;
    public static ModuleMarker utilService;

    static {
        l_2 gsonBuilder = new l_2();
        gsonBuilder.b();
        retrofitFactory = gsonBuilder.a();
        extraEntries = new ArrayList<>();
        moduleNames = new ArrayList<>();
        modules = new ArrayList<>();
    }

    public ModuleManager addModule(Module module) {
        // The logged count is read before this module is added, so the first add logs 0.
        Log.d(TAG, a.b.a.a.a_2.a("adding new module, module count is ").append(modules.size()).toString());
        if (module instanceof WebViewModule) {
            g channel = ((WebViewModule) module).getChannel();
            if (channel != null) {
                extraEntries.add(channel);
            }
        }

        // A null key or channel is skipped, so moduleNames and extraEntries can be shorter than
        // modules and their indexes need not line up. A module added twice is stored twice.
        g<Module, String> key = module.getKey();
        if (key != null) {
            moduleNames.add(key);
        }
        modules.add(module);
        // onAdded runs after the module is already in modules, so it sees itself in the list.
        if (module instanceof WebModule) {
            ((WebModule) module).onAdded();
        }
        // Returning this lets calls such as init(app).addModule(m) be chained.
        return this;
    }

    public final PreloadModule getActivityModule(Activity activity) {
        ArrayList preloadModules = new ArrayList<>();
        for (Object candidate : modules) {
            if (candidate instanceof PreloadModule) {
                preloadModules.add(candidate);
            }
        }
        // The first registered PreloadModule is bound to the activity only once
        PreloadModule module = (PreloadModule) n.o.g.a(preloadModules);
        if (module.activity == null) {
            module.activity = activity;
            // The activity must be an i.b.k.l_2, or this cast throws ClassCastException. Only the
            // first caller's activity and bridge are kept, and later activities are ignored.
            j_2 bridge = ((i.b.k.l_2) activity).g();
            module.bridge = bridge;
        }

        return module;
    }

    public ModuleManager init(Application app) {
        // Only the first Application is kept, and later calls leave it unchanged.
        if (application == null) {
            application = app;
        }

        // The service is built once, and later init calls reuse it.
        if (utilService == null) {
            e0.b_2 retrofitBuilder = new e0.b_2();
            retrofitBuilder.a("http://whatismyip.akamai.com/");
            a0.a_2 clientBuilder = new a0.a_2();
            q.m0.a_2 loggingInterceptor = new q.m0.a_2(null, 1);
            loggingInterceptor.a(q.m0.a_2.a_3.BODY);
            clientBuilder.a(loggingInterceptor);
            retrofitBuilder.a(new a0(clientBuilder));
            t.j0.a.a_2 converterFactory = t.j0.a.a_2.a(retrofitFactory);
            List<t.j_2.a_2> converterFactories = retrofitBuilder.d;
            i0.a(converterFactory, "factory == null");
            // The factory goes into the builder's list before a() builds, so it is part of the
            // built service.
            converterFactories.add(converterFactory);
            Object service = retrofitBuilder.a().a(ModuleMarker.class);
            utilService = (ModuleMarker) service;
        }

        return this;
    }
}
