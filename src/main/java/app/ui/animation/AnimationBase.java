package app.ui.animation;

import android.view.View;

import app.poker.client.ui.animation.OverlayView;

/** Animation phases of the floating menu's items. */
public abstract class AnimationBase {

    public enum Phase {
        EXPAND,
        COLLAPSE
    }

    /** Ends a phase on its target: a collapsed item leaves the layout, an expanded one shows. */
    public void finishPhase(OverlayView.Target target, Phase phase) {
        target.view.setAlpha(phase == Phase.EXPAND ? 1f : 0f);
        target.view.setVisibility(phase == Phase.EXPAND ? View.VISIBLE : View.GONE);
    }
}
