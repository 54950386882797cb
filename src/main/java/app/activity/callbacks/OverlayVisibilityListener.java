/*
 * Listener that keeps an InternalWebActivity's glow image and dim layer in step with an
 * OverlayView's glow: both become visible when the glow shows and both hide when it hides. The
 * sender is not used.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.api.ResourceIds;
import app.poker.client.ui.animation.OverlayView;
import dortavio.nativeapp.texasholdem.activities.InternalWebActivity;

public final class OverlayVisibilityListener implements OverlayView.OverlayListener {
    public final InternalWebActivity activity;

    public OverlayVisibilityListener(InternalWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlowShown(OverlayView sender) {
        // The casts fail with ClassCastException unless these ids map to an ImageView and a
        // FrameLayout.
        ImageView img_glow = (ImageView) this.activity.findCachedViewById(ResourceIds.img_glow);
        img_glow.setVisibility(View.VISIBLE);
        FrameLayout layout_dim = (FrameLayout) activity.findCachedViewById(ResourceIds.layout_dim);
        layout_dim.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGlowHidden(OverlayView sender) {
        ImageView img_glow = (ImageView) activity.findCachedViewById(ResourceIds.img_glow);
        // The glow image turns INVISIBLE and keeps its layout space; the dim layer turns GONE and
        // takes no space.
        img_glow.setVisibility(View.INVISIBLE);
        FrameLayout layout_dim = (FrameLayout) activity.findCachedViewById(ResourceIds.layout_dim);
        layout_dim.setVisibility(View.GONE);
    }
}
