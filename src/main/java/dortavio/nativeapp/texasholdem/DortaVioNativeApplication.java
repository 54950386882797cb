/*
 * Builds the app's dependency definitions when the application object is constructed, then starts
 * its libraries and modules in onCreate. The constructor hands five factories to a new a_2 kept in
 * koin: Gson, ApiService, FirebaseRemoteConfig, DefaultValueStore and Unit, each with kind Single
 * and its provider object. onCreate initializes preferences, WorkManager, Picasso and the push
 * library, then passes a callback to i.t.e.a. That callback adds Context and Application
 * definitions and loads modules derived from koin through getKoin, so it depends on the
 * constructor having run. WebView debugging is then turned off and two modules are registered with
 * ModuleManager.
 */
package dortavio.nativeapp.texasholdem;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;

import app.api.ApiServiceFactory;
import app.api.BuilderFactory;
import app.api.DefaultResultProvider;
import app.api.DefaultValueProvider;
import app.api.UnitProvider;
import app.api.remote.service.ApiService;
import app.defaults.DefaultValueStore;

import app.module.ModuleManager;
import app.module.manifest.ManifestModule;
import app.module.manifest.PreloadModule;
import app.network.PushManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import n.s.c.t_2;

import s.c.b.e.c;
import s.c.b.i.a_2;

public final class DortaVioNativeApplication extends Application {

	public final a_2 koin;

	static {
		DortaVioNativeApplication.class.getSimpleName();
	}

	public DortaVioNativeApplication() {
		// Both constructor flags are false; this object is what getKoin returns and what the
		// onCreate callback reads.
		a_2 koinApplication = new a_2(false, false);

		{
			BuilderFactory builder = BuilderFactory.INSTANCE;
			s.c.b.e.c kind = c.Single;
			// The type token is the type the definition is registered under; each block repeats
			// this pattern with its own type and provider, so a new definition means copying a
			// block and changing both.
			s.c.b.e.b_2<Gson> factory = new s.c.b.e.b_2<>(null, null, t_2.a(Gson.class));
			factory.c = builder;
			factory.a(kind);
			koinApplication.a(factory, new s.c.b.e.d(false, false));
		}

		{
			ApiServiceFactory builder = ApiServiceFactory.INSTANCE;
			s.c.b.e.c kind = c.Single;
			s.c.b.e.b_2<ApiService> factory = new s.c.b.e.b_2<>(null, null, t_2.a(ApiService.class));
			factory.c = builder;
			factory.a(kind);
			koinApplication.a(factory, new s.c.b.e.d(false, false));
		}

		{
			DefaultResultProvider builder = DefaultResultProvider.INSTANCE;
			s.c.b.e.c kind = c.Single;
			s.c.b.e.b_2<FirebaseRemoteConfig> factory = new s.c.b.e.b_2<>(null, null, t_2.a(FirebaseRemoteConfig.class));
			factory.c = builder;
			factory.a(kind);
			koinApplication.a(factory, new s.c.b.e.d(false, false));
		}

		{
			DefaultValueProvider builder = DefaultValueProvider.INSTANCE;
			s.c.b.e.c kind = c.Single;
			s.c.b.e.b_2<DefaultValueStore> factory = new s.c.b.e.b_2<>(null, null, t_2.a(DefaultValueStore.class));
			factory.c = builder;
			factory.a(kind);
			koinApplication.a(factory, new s.c.b.e.d(false, false));
		}

		{
			UnitProvider builder = UnitProvider.INSTANCE;
			s.c.b.e.c kind = c.Single;
			s.c.b.e.b_2<Unit> factory = new s.c.b.e.b_2<>(null, null, t_2.a(Unit.class));
			factory.c = builder;
			factory.a(kind);
			koinApplication.a(factory, new s.c.b.e.d(false, false));
		}

		this.koin = koinApplication;
	}

	public final a_2 getKoin() {
		return koin;
	}

	@Override
	public void onCreate() {
		// super.onCreate runs before any of the library setup below.
		super.onCreate();
		// The preference models (AppState, PushCreds, SchwansteinConfig, TeddyStatus) read this context.
		com.chibatching.kotpref.Kotpref.INSTANCE.init(this);
		// The push library's receivers and PushManager enqueue their work here. Skipped
		// where WorkManager's own start-up provider already ran.
		if (androidx.work.impl.WorkManagerImpl.getInstance() == null) {
			// WorkManager.initialize throws if WorkManager is already initialized, which the null
			// check guards against.
			androidx.work.WorkManager.initialize(this, new androidx.work.Configuration.Builder().build());
		}
		// Picasso.get() takes its context from Picasso's start-up provider; where that did not run,
		// Picasso is built on this application.
		try {
			Picasso.get();
		} catch (IllegalStateException noProvider) {
			// Reached only on that exception, so a Picasso singleton that already works is never
			// replaced.
			Picasso.setSingletonInstance(new Picasso.Builder(this).build());
		}
		// Starts the push library: its server (setting push.url) and the version name its User-Agent ends in.
		String versionName;
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// Start-up continues with an empty version name when the package lookup fails.
			versionName = "";
		}
		// When the push.url system property is unset, the built-in default server is used.
		PushManager.companion.initialize(this, System.getProperty("push.url", "https://push.example/"), versionName);

		class ModuleInitializer extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				// Both blocks below pass their factories to this receiver's a.b.a_5.
				s.c.b.b_2 receiver = (s.c.b.b_2) o;

				DortaVioNativeApplication application = DortaVioNativeApplication.this;
				{
					// The log line is written only when the INFO level is enabled.
					if (s.c.b.b_2.c.b().a(s.c.b.h.b_2.INFO)) {
						s.c.b.b_2.c.b().c("[init] declare Android Context");
					}
					
					s.c.b.l.a_2 contextRegistry = receiver.a.b.a_5;
					// The next block wraps the same application object for the Application type.
					s.c.a.a.a.a_2 androidContext = new s.c.a.a.a.a_2(application);
					s.c.b.e.c kind = c.Single;
					s.c.b.e.b_2<Context> factory = new s.c.b.e.b_2<>(null, null, t_2.a(Context.class));
					factory.c = androidContext;
					factory.a(kind);
					contextRegistry.a(factory);
				}

				{
					s.c.b.l.a_2 applicationRegistry = receiver.a.b.a_5;
					s.c.a.a.a.b_2 androidApplication = new s.c.a.a.a.b_2(application);
					s.c.b.e.c kind = c.Single;
					s.c.b.e.b_2<Application> factory = new s.c.b.e.b_2<>(null, null, t_2.a(Application.class));
					factory.c = androidApplication;
					factory.a(kind);
					applicationRegistry.a(factory);
				}

				// The modules come from the a_2 built in the constructor.
				List modules = i.t.e.b(DortaVioNativeApplication.this.getKoin());
				if (s.c.b.b_2.b.a(s.c.b.h.b_2.INFO)) {
					// This branch times the module load and counts definitions only for logging;
					// the else branch loads the same modules.
					long start = System.nanoTime();
					s.c.b.b_2.a(receiver, modules);
					double elapsedNanos = System.nanoTime() - start;
					// Converts nanoseconds to milliseconds: 2,500,000 ns gives 2.5 ms.
					double elapsed = elapsedNanos / 1E06;
					// This is the top-level count, and the loop below adds each scope's count. For
					// example, 5 top-level definitions plus scopes holding 2 and 3 logs "total 10
					// registered definitions".
					int total = receiver.a.b.a_5.a_5.size();
					Iterable definitions = receiver.a.a.a.values();
					// count the definitions registered in every scope
					ArrayList definitionCounts = new ArrayList<>(i.t.e.a(definitions, 10));
					for (s.c.b.m.b_2 scope : (Iterable<s.c.b.m.b_2>) definitions) {
						definitionCounts.add(scope.a_5.size());
					}
					Iterator iterator = definitionCounts.iterator();
					int scoped = 0;
					while (iterator.hasNext()) {
						scoped += ((Number) iterator.next()).intValue();
					}
					s.c.b.b_2.b.c("total " + (total + scoped) + " registered definitions");
					s.c.b.b_2.b.c("load modules in " + elapsed + " ms");
				} else {
					// Without INFO logging, the modules load with no timing or counts.
					receiver.a(modules);
				}

				// Returns Unit.INSTANCE as the result of this Function1.
				return Unit.INSTANCE;
			}

			public ModuleInitializer() {
				// Arity 1 matches the single receiver argument that invoke takes.
				super(1);
			}
		};

		i.t.e.a(new ModuleInitializer());

		// setWebContentsDebuggingEnabled exists only from API 19 (KITKAT), so older versions skip
		// the call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WebView.setWebContentsDebuggingEnabled(false);
		}

		ModuleManager moduleManager = ModuleManager.INSTANCE;
		// Called with this application before either module is added.
		moduleManager.init(this);
		moduleManager.addModule(new ManifestModule("https://native-config.example/nativeconfigs/YOUR_CONFIG_ID",
				i.t.e.a(), null, 4));
		// The lobby binds the page module to itself (ModuleManager.getActivityModule).
		moduleManager.addModule(new PreloadModule());
	}
}
