/*
 * Overlay listener that mirrors the OverlayView glow state onto two views of an
 * InternalWebActivity: the glow image and the dim layer are shown together and hidden together.
 * The sender argument is ignored.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.api.ResourceIds;
import app.poker.client.ui.animation.OverlayView;
import dortavio.nativeapp.texasholdem.activities.InternalWebActivity;

public final class GlowVisibilityListener implements OverlayView.OverlayListener {
    public final InternalWebActivity activity;

    public GlowVisibilityListener(InternalWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlowShown(OverlayView sender) {
        // The casts require the cached views under these ids to be an ImageView and a FrameLayout;
        // any other type throws ClassCastException.
        ImageView img_glow = (ImageView) activity.findCachedViewById(ResourceIds.img_glow);
        img_glow.setVisibility(View.VISIBLE);
        FrameLayout layout_dim = (FrameLayout) activity.findCachedViewById(ResourceIds.layout_dim);
        layout_dim.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGlowHidden(OverlayView sender) {
        ImageView img_glow = (ImageView) activity.findCachedViewById(ResourceIds.img_glow);
        // INVISIBLE keeps the glow image's layout space, while GONE removes the dim layer from
        // layout entirely.
        img_glow.setVisibility(View.INVISIBLE);
        FrameLayout layout_dim = (FrameLayout) activity.findCachedViewById(ResourceIds.layout_dim);
        layout_dim.setVisibility(View.GONE);
    }
}
