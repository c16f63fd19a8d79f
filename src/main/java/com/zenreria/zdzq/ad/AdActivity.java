/*
 * Each subclass names its binding class as the type argument. onCreate finds that class by
 * reflection, calls its static inflate, shows the root and only then calls initViews, so
 * subclasses can use binding there. showAd hands control straight to onAdClosed.
 */
package com.zenreria.zdzq.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the app's screens: inflates the screen's binding T, shows it and hands on to initViews().
 * The ad service is not part of this build: in its stand-in no banner is shown and the interstitial
 * closes at once.
 */
public abstract class AdActivity<T extends ViewBinding> extends AppCompatActivity {
  protected T binding;
  protected Context hostContext;

  @Override
  @SuppressWarnings("unchecked")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hostContext = this;
    // Works only when the concrete screen extends AdActivity<SomeBinding> directly; a deeper
    // subclass has no parameterized superclass here, and the cast fails.
    Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    try {
      binding = (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    setContentView(binding.getRoot());
    initViews();
  }

  protected abstract void initViews();

  /**
   * The ad service's banner would go into container; the stand-in shows none.
   */
  protected void showBanner(ViewGroup container) {
  }

  /**
   * The ad service's interstitial; the stand-in closes it at once.
   */
  protected void showAd() {
    // Work placed in onAdClosed therefore runs before showAd returns.
    onAdClosed();
  }

  /**
   * Runs when the interstitial is closed.
   */
  protected void onAdClosed() {
  }
}
