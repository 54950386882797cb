package app.poker.client.ui.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.animation.AnimatedPanel;
import app.ui.animation.AnimationBase;

/**
 * The web screen's floating menu: its child views are the menu items. Expanding shows them and the
 * glow, collapsing hides them; the listener hears each glow change.
 */
public class OverlayView extends LinearLayout {

    public interface OverlayListener {
        void onGlowShown(OverlayView sender);

        void onGlowHidden(OverlayView sender);
    }

    /** One animated menu item. */
    public static final class Target {
        public final View view;

        public Target(View view) {
            this.view = view;
        }
    }

    public final AnimatedPanel panel = new AnimatedPanel();
    public OverlayListener listener;
    public boolean expanded;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand(boolean animate) {
        move(AnimationBase.Phase.EXPAND, animate);
        if (listener != null) {
            listener.onGlowShown(this);
        }
    }

    public void collapse(boolean animate) {
        move(AnimationBase.Phase.COLLAPSE, animate);
        if (listener != null) {
            listener.onGlowHidden(this);
        }
    }

    private void move(AnimationBase.Phase phase, boolean animate) {
        expanded = phase == AnimationBase.Phase.EXPAND;
        for (int i = 0; i < getChildCount(); i++) {
            Target target = new Target(getChildAt(i));
            if (animate) {
                target.view.setVisibility(View.VISIBLE);
                target.view.animate().alpha(expanded ? 1f : 0f)
                        .setListener(panel.new AnimationEndListener(target, phase));
            } else {
                panel.finishPhase(target, phase);
            }
        }
    }
}
