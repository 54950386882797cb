/*
 * Animation component built on AnimationBase whose inner listener ties the end of an Android
 * animator to finishing one phase for one OverlayView target.
 */
package app.ui.animation;

import android.animation.Animator;

import app.poker.client.ui.animation.OverlayView;

public class AnimatedPanel extends AnimationBase {

	public boolean running;
	
			// Finishes the phase for the target once its animation ends or is cancelled.
			public class AnimationEndListener implements Animator.AnimatorListener {
				
				public AnimationBase.Phase phase;
				public OverlayView.Target target;
				
				public AnimationEndListener(OverlayView.Target target, AnimationBase.Phase phase) {
					this.target = target;
					this.phase = phase;
				}
				
				@Override
				public void onAnimationEnd(Animator animation) {
					finishPhase(target, phase);
				}

				/**
				 * Android animators also call onAnimationEnd after onAnimationCancel, so a
				 * cancelled animation reaches finishPhase twice with the same target and phase.
				 */
				@Override
				public void onAnimationCancel(Animator animation) {
					finishPhase(target, phase);
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
				}

				@Override
				public void onAnimationStart(Animator animation) {
				}
			}

    public AnimatedPanel() {
        this.running = false;
    }
}
