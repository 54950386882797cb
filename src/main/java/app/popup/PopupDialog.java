/*
 * Shows a full-screen popup built from the "popupConfig" remote config value, parsed into
 * PopupData that sets the background color, the Picasso-loaded image and whether a close button
 * shows. Gson and remote config are resolved lazily through the two provider functions. A tap on
 * the close button or the background dismisses the dialog. A tap on the image goes to
 * ImageClickListener, which reuses this Gson through getGson. Views are fetched through
 * findCachedView, whose cache is emptied in onDestroyView.
 */
package app.popup;

import a.g.a.a.d.n.r_2;
import com.squareup.picasso.Picasso;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import app.api.ResourceIds;
import app.poker.client.model.config.PopupData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dortavio.nativeapp.texasholdem.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PopupDialog extends DialogFragment {
    public static final String TAG;
    public static final Companion Companion = new Companion(null);
    /**
     * Neither delegate touches the container until its first getValue(), which happens in
     * onViewCreated or on an image tap.
     */
    public final Lazy remoteConfig$delegate = LazyKt.lazy(new RemoteConfigProvider(this, null, null));
    public final Lazy gson$delegate = LazyKt.lazy(new GsonProvider(this, null, null));
    public HashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getTag() {
            return PopupDialog.TAG;
        }
    }

    /** Gives the click listeners access to the lazily resolved Gson instance. */
    public static final Gson getGson(PopupDialog dialog) {
        return (Gson) dialog.gson$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // The cached views belong to the destroyed view tree, so keeping them would return
            // stale views after the view is recreated.
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_popup, viewGroup);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 1 is Window.FEATURE_NO_TITLE, which removes the dialog's title area.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the layout's own background shows around
                // the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        setStyle(2, android.R.style.Theme);
        PopupData popupData = ((Gson) this.gson$delegate.getValue()).fromJson(((FirebaseRemoteConfig) this.remoteConfig$delegate.getValue()).getString("popupConfig"), PopupData.class);
        LinearLayout linearLayout = (LinearLayout) findCachedView(ResourceIds.dialogParent);
        // parseColor accepts "#RRGGBB" or "#AARRGGBB"; for example "#80000000" gives a
        // half-transparent black backdrop.
        linearLayout.setBackgroundColor(Color.parseColor(popupData.backgroundColor));
        Picasso.get().load(r_2.l(popupData.imageUrl)).into((AppCompatImageView) findCachedView(ResourceIds.iv_image), null);
        AppCompatImageView closeButton = (AppCompatImageView) findCachedView(ResourceIds.btn_close);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button also takes up no space.
        closeButton.setVisibility(popupData.showCloseButton ? 0 : 8);
        closeButton.setOnClickListener(new CloseClickListener(popupData, this));
        ((LinearLayout) findCachedView(ResourceIds.dialogParent)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PopupDialog.this.dismissAllowingStateLoss();
            }
        });
        ((AppCompatImageView) findCachedView(ResourceIds.iv_image)).setOnClickListener(new ImageClickListener(popupData, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    /** Looks a view up in the fragment's root view once and caches it by id. */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view2 = (View) this.viewCache.get(Integer.valueOf(i));
        if (view2 == null) {
            View view3 = getView();
            // Before onCreateView has returned, or after the view is gone, there is nothing to
            // search, so null is returned and nothing is cached.
            if (view3 == null) {
                return null;
            }
            view2 = view3.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view2);
        }
        return view2;
    }

    static {
        String simpleName = PopupDialog.class.getSimpleName();
        TAG = simpleName;
    }
}
