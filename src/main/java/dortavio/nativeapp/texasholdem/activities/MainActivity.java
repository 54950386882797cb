package dortavio.nativeapp.texasholdem.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import app.activity.callbacks.ConfigApplyLambda;
import app.activity.callbacks.ConfigContext;
import app.activity.callbacks.ConfigFetchFailureListener;
import app.activity.callbacks.ConfigLoadLambda;
import app.activity.callbacks.DefaultConfigFetchListener;
import app.activity.callbacks.FetchCompleteListener;
import app.activity.callbacks.RefreshMainLambda;
import app.activity.callbacks.StrapiConfigCallback;
import app.api.ResourceIds;
import app.api.remote.service.ApiService;
import app.module.ModuleManager;
import app.poker.client.data.config.StrapiConfigResponse;
import app.popup.GsonProvider;
import app.popup.PopupDialog;
import app.popup.RemoteConfigProvider;
import dortavio.nativeapp.texasholdem.R;
import dortavio.nativeapp.texasholdem.data.local.AppState;
import gameplay.casinomobile.teddybear.data.local.Teddybase;
import kotlin.jvm.functions.Function0;
import n.s.c.t_2;
import kotlin.jvm.functions.Function1;

/**
 * The lobby: banner, background, gift and link items from remote config, the promotional popup,
 * and the config served by the config server (or the fallback one).
 */
public final class MainActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    public static final String TAG = MainActivity.class.getSimpleName();
    public static final int GIFT_REQUEST = 1;
    public static final long POPUP_INTERVAL = 24L * 60 * 60 * 1000;
    public static final String[] LINK_KEYS = {"item_facebook", "item_howtoplay", "item_line", "item_playforfun",
            "item_promotions", "item_qq", "item_ranking", "item_whatsapp"};
    public static final int[] LINK_IDS = {ResourceIds.item_facebook, ResourceIds.item_howtoplay, ResourceIds.item_line,
            ResourceIds.item_playforfun, ResourceIds.item_promotions, ResourceIds.item_qq, ResourceIds.item_ranking,
            ResourceIds.item_whatsapp};
    public static Teddybase teddybase;

    public static final class Companion {
        public final String getTag() {
            return TAG;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ModuleManager.INSTANCE.getActivityModule(this);
        initRemoteConfig(this);
    }

    /** The gift claimed in the web screen: the config is loaded again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GIFT_REQUEST && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra(InternalWebActivity.Companion.getGiftExtraKey(), false)) {
            new ConfigLoadLambda(this).invoke();
        }
    }

    public static FirebaseRemoteConfig remoteConfig(MainActivity activity) {
        return (FirebaseRemoteConfig) new RemoteConfigProvider(activity, null, null).invoke();
    }

    /** Fetches the remote config: the lobby fills from it, then the config server is asked. */
    public static void initRemoteConfig(MainActivity activity) {
        FirebaseRemoteConfig config = remoteConfig(activity);
        config.fetch()
                .addOnCompleteListener(new DefaultConfigFetchListener<Void>(activity))
                .addOnCompleteListener(new FetchCompleteListener<Void>(activity))
                .addOnFailureListener(ConfigFetchFailureListener.INSTANCE)
                .addOnSuccessListener(it -> new ConfigApplyLambda(new ConfigContext(activity, config)).invoke(it));
    }

    /** Asks the config server; the callback runs success with the served config, or failure. */
    public static void loadStrapiConfigOf(MainActivity activity, Function1 success, Function0 failure) {
        ApiService api = (ApiService) q.l0.a_2.a(activity).b.a(t_2.a(ApiService.class), null, null);
        api.getStrapiConfig().enqueue(new StrapiConfigCallback(failure, success));
    }

    /** The config server failed: applies the config kept in remote config, or goes on without. */
    public static void loadFallbackConfigOf(MainActivity activity, Function0 onApplied, Function0 onMissing) {
        String json = remoteConfig(activity).getString("fallbackConfig");
        if (json.isEmpty()) {
            onMissing.invoke();
            return;
        }
        ((Gson) new GsonProvider(activity, null, null).invoke()).fromJson(json, StrapiConfigResponse.class).apply();
        onApplied.invoke();
    }

    /** No config to apply: the lobby shows what remote config gives. */
    public static void performPrimaryAction(MainActivity activity) {
        new RefreshMainLambda(activity).invoke();
    }

    /** The fallback config was applied: as on success, the language is reset. */
    public static void performSecondaryAction(MainActivity activity) {
        resetLanguageOf(activity);
    }

    /** Puts the app's current language on the lobby and shows its content again. */
    public static void resetLanguageOf(MainActivity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.setLocale(Locale.getDefault());
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        loadAllContentOf(activity);
    }

    public static void loadAllContentOf(MainActivity activity) {
        activity.loadGiftLink();
        activity.loadLobbyBackground();
        activity.loadLinkItems();
        activity.loadBanner();
    }

    /** Starts teddy once the remote config is in: opens (creating or checking) its store once. */
    public static void startTeddyOf(MainActivity activity, FirebaseRemoteConfig config) {
        if (teddybase == null) {
            teddybase = i.t.e.a(activity.getApplicationContext(), Teddybase.class, "teddybase").b();
            teddybase.e();
        }
    }

    public void openWeb(String url, int requestCode) {
        Intent intent = new Intent(this, InternalWebActivity.class)
                .putExtra(InternalWebActivity.Companion.getUrlKey(), url);
        startActivityForResult(intent, requestCode);
    }

    public void loadGiftLink() {
        String link = remoteConfig(this).getString("giftLink");
        View gift = findViewById(ResourceIds.gift);
        gift.setVisibility(link.isEmpty() ? View.GONE : View.VISIBLE);
        gift.setOnClickListener(v -> openWeb(link, GIFT_REQUEST));
    }

    public void loadLobbyBackground() {
        loadImage(remoteConfig(this).getString("lobbyBackground"), ResourceIds.lobbyBg);
    }

    public void loadBanner() {
        loadImage(remoteConfig(this).getString("banner"), ResourceIds.banner);
    }

    public void loadImage(String url, int id) {
        if (!url.isEmpty()) {
            Picasso.get().load(url).into((ImageView) findViewById(id), null);
        }
    }

    public void loadLinkItems() {
        FirebaseRemoteConfig config = remoteConfig(this);
        for (int i = 0; i < LINK_IDS.length; i++) {
            String link = config.getString(LINK_KEYS[i]);
            View item = findViewById(LINK_IDS[i]);
            item.setVisibility(link.isEmpty() ? View.GONE : View.VISIBLE);
            item.setOnClickListener(v -> openWeb(link, -1));
        }
    }

    public void requestStoragePermissions() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ActivityCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 0);
        }
    }

    /** Shows the popup from remote config at most once a day. */
    public void showPopupIfNeeded() {
        long now = System.currentTimeMillis();
        if (remoteConfig(this).getString("popupConfig").isEmpty()
                || now - AppState.INSTANCE.getLastPopupShow() < POPUP_INTERVAL) {
            return;
        }
        AppState.INSTANCE.setLastPopupShow(now);
        new PopupDialog().show(getSupportFragmentManager(), PopupDialog.Companion.getTag());
    }
}
