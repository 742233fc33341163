/*
 * Animation listener for a list item. The constructor's argument order picks the kind: animator
 * before view gives kind 0, and view before animator gives kind 1. When the animation ends, each
 * kind detaches itself and reports the item finished to the ListItemAnimator. It then removes the
 * item from fadeOutAnimations (kind 0) or fadeInAnimations (kind 1) and calls finishIfDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
  public final byte kind;

  public final ListItemAnimator owner;
  public final ListViewHolder item;
  public final View view;

  public final ViewPropertyAnimator viewAnimator;

  public ViewAnimatorListener(ListItemAnimator owner, ListViewHolder item, ViewPropertyAnimator viewAnimator, View view) {
    this.kind = 0;
    this.owner = owner;
    this.item = item;
    this.viewAnimator = viewAnimator;
    this.view = view;
  }

  /**
   * Takes the same arguments as the other constructor in swapped order; only that order selects
   * kind 1.
   */
  public ViewAnimatorListener(ListItemAnimator owner, ListViewHolder item, View view, ViewPropertyAnimator viewAnimator) {
    this.kind = 1;
    this.owner = owner;
    this.item = item;
    this.view = view;
    this.viewAnimator = viewAnimator;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    switch (kind) {
      case 0:
        owner.getClass();
        break;
      case 1:
        owner.getClass();
        break;
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    switch (kind) {
      case 0:
        super.onAnimationCancel(animator);
        break;
      case 1:
        // On cancel only kind 1 resets alpha. Kind 0 resets it in onAnimationEnd, which also runs
        // after a cancel.
        view.setAlpha(1.0F);
        break;
    }
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    switch (kind) {
      case 0:
        // Detaching first stops a later animation on the same ViewPropertyAnimator from calling
        // back into this listener.
        viewAnimator.setListener(null);
        // Alpha goes back to 1, so the view does not keep the animated transparency.
        view.setAlpha(1.0F);
        owner.dispatchFinished(item);
        // The item is removed before finishIfDone, so that call sees the set without it.
        owner.fadeOutAnimations.remove(item);
        owner.finishIfDone();
        break;
      case 1:
        viewAnimator.setListener(null);
        owner.dispatchFinished(item);
        owner.fadeInAnimations.remove(item);
        owner.finishIfDone();
        break;
    }
  }
}
