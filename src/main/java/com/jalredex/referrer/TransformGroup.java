/*
 * Wraps the scale, rotation and opacity animations from a TransformSpec. The constructor creates
 * them, adds them to the given AnimationLayer and listens to each. Every value change is passed on
 * to the listeners registered through addListener.
 */
package com.jalredex.referrer;

import java.util.ArrayList;
import java.util.List;

public class TransformGroup implements ContentElement, ValueAnimation.Listener {
  /**
   * Notified in the order added; a listener added twice is notified twice.
   */
  private final List<ValueAnimation.Listener> listeners = new ArrayList<>();

  private final String name;
  private final TransformSpec.Type transform;
  private final ValueAnimation<?, Float> scaleAnim;
  private final ValueAnimation<?, Float> rotationAnim;
  private final ValueAnimation<?, Float> opacityAnim;

  public TransformGroup(AnimationLayer composition, TransformSpec spec) {
    this.name = spec.getName();
    this.transform = spec.getType();
    this.scaleAnim = spec.getScale().createAnimation();
    this.rotationAnim = spec.getRotation().createAnimation();
    this.opacityAnim = spec.getOpacity().createAnimation();

    composition.addAnimation(scaleAnim);
    composition.addAnimation(rotationAnim);
    composition.addAnimation(opacityAnim);

    scaleAnim.addUpdateListener(this);
    rotationAnim.addUpdateListener(this);
    opacityAnim.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    // One change in any of the three animations triggers one pass over every listener.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  /**
   * No content to resolve; both lists are left untouched.
   */
  @Override
  public void resolveContent(List<ContentElement> contentsBefore, List<ContentElement> contentsAfter) {
  }

  @Override public String getName() {
    return name;
  }

  void addListener(ValueAnimation.Listener listener) {
    listeners.add(listener);
  }

  TransformSpec.Type getTransform() {
    return transform;
  }

  public ValueAnimation<?, Float> getScaleAnim() {
    return scaleAnim;
  }

  public ValueAnimation<?, Float> getRotationAnim() {
    return rotationAnim;
  }

  public ValueAnimation<?, Float> getOpacityAnim() {
    return opacityAnim;
  }
}
