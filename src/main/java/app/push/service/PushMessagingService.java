package app.push.service;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import app.network.PushManager;
import app.push.model.PushNotif;
import gameplay.casinomobile.pushlibrary.push.data.local.SchwansteinConfig;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import n.s.c.h_2;

public abstract class PushMessagingService extends FirebaseMessagingService {
    public final String tag;

    public abstract void displayPush(Context context, final PushNotif pushNotif, String pushId);

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            h_2.a("remoteMessage");
            throw null;
        }

        Unit unit1;
        Unit unit2;

        Log.d(tag, "From: " + remoteMessage.bundle.getString("from"));

        // build the data map from the string extras, skipping the reserved keys
        if (remoteMessage.data == null) {
            ArrayMap<String, String> data = new ArrayMap<>();
            Bundle extras = remoteMessage.bundle;
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, text);
                    }
                }
            }
            remoteMessage.data = data;
        }
        Map dataMap = remoteMessage.data;
        if (dataMap == null) {
            return;
        }
        if (dataMap.containsKey("pushUuid")) {
            String pushId = (String) dataMap.get("pushUuid");
            if (pushId == null) {
                return;
            }
            try {
                Boolean libEnabled = SchwansteinConfig.INSTANCE.getLibEnabled();

                if (libEnabled != null && libEnabled) {
                    Log.d(tag, "lib enabled, processing push");

                    String pushObject = (String) dataMap.get("push");
                    Log.d(tag, "data contains \"push\" key. parsing as PushNotif object");
                    Log.d(tag, "push object: " + pushObject);
                    Gson gson = PushManager.companion.getInstance(this).gson;
                    if (gson != null) {
                        PushNotif pushNotif = gson.fromJson(pushObject, PushNotif.class);
                        PushNotif.Companion.getFcmSource();
                        pushNotif.source = "FCM";
                        String target = pushNotif.target;
                        if (target == null) {
                            target = "";
                        }

                        PushNotif.Companion.getFcmSource();
                        if (shouldHandlePush(this, pushId, target, "FCM")) {
                            PushNotif.Companion.getFcmSource();
                            recordPush(this, pushId, "FCM");
                            h_2.a(pushNotif, "pushNotif");
                            displayPush(this, pushNotif, pushId);

                            if (isDisplayable(this, pushNotif)) {
                                handlePush(this, pushNotif, pushId);
                            }
                        }

                        unit1 = Unit.INSTANCE;
                        unit2 = Unit.INSTANCE;
                    }
                    else {
                        h_2.c("gson");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Log.d(tag, "unable to parse push: " + e);
                return;
            }
        }
        else {
            Log.d(tag, "payload does not contain pushUuid, unable to parse");
            Log.d(tag, "intent: " + dataMap);
            h_2.a(dataMap, "data");
            for (Map.Entry entry : (Set<Map.Entry>) dataMap.entrySet()) {
                Log.d(tag, "key: " + ((String) entry.getKey()) + " value: " + ((String) entry.getValue()));
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        if (token == null) {
            h_2.a("token");
            throw null;
        }
        Log.d(tag, "new token: " + token);

        PushManager.companion.saveToken(token);
    }

    public final void handlePush(Context context, PushNotif pushNotif, String pushId) {
        if (context == null) {
            h_2.a("context");
            throw null;
        }
        if (pushNotif == null) {
            h_2.a("pushNotif");
            throw null;
        }
        if (pushId == null) {
            h_2.a("pushId");
            throw null;
        }
        if (isDisplayable(context, pushNotif)) {
            PushManager.companion.displayPush(context, pushNotif, pushId);
        }
    }

    public final boolean isDisplayable(Context context, PushNotif pushNotif) {
        if (context == null) {
            h_2.a("context");
            throw null;
        }
        if (pushNotif == null) {
            h_2.a("pushNotif");
            throw null;
        }
        Boolean bool = pushNotif.display;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public boolean shouldHandlePush(Context context, String pushId, String target, String source) {
        if (context != null) {
            if (pushId == null) {
                h_2.a("pushId");
                throw null;
            }
            if (target == null) {
                h_2.a("target");
                throw null;
            }
            if (source == null) {
                h_2.a("source");
                throw null;
            }

            Log.d(tag, "current package: " + context.getPackageName() + " vs " + target);
            boolean sameTarget = h_2.a((Object) context.getPackageName(), (Object) target);
            return !PushManager.companion.isPushRecorded(context, pushId, source) && sameTarget;
        } else {
            h_2.a("context");
            throw null;
        }

    }

    public final void recordPush(Context context, String pushId, String source) {
        if (context != null) {
            if (pushId == null) {
                h_2.a("pushId");
                throw null;
            }

            if (source == null) {
                h_2.a("source");
                throw null;
            }

            PushManager.companion.recordPush(context, pushId, source);
        } else {
            h_2.a("context");
            throw null;
        }
    }

    public PushMessagingService() {
        this.tag = PushMessagingService.class.getSimpleName();
    }


}
