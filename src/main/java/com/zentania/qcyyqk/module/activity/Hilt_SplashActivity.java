/*
 * Base for the splash activity: it lazily creates one ActivityComponentManager, routes the default
 * ViewModel factory through ViewModelFactories, and ties a CreationExtrasHolder to the activity's
 * lifetime. The constructor registers a context-available listener. onCreate fills the holder's
 * extras when the application is a GeneratedComponentManager, and onDestroy clears them.
 */
package com.zentania.qcyyqk.module.activity;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.ActivityContextListener;
import com.garvevia.base.base.BaseSplashActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import hilt.ActivityComponentManager;
import hilt.CreationExtrasHolder;

import viewmodel.ViewModelFactories;

public abstract class Hilt_SplashActivity extends BaseSplashActivity implements GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SplashActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside it stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public CreationExtrasHolder viewModelHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    // This runs only when the application is a GeneratedComponentManager. Otherwise viewModelHolder stays
    // null, which is why onDestroy checks it.
    if (application instanceof GeneratedComponentManager) {
      viewModelHolder = getComponentManager().creationExtrasHolder();
      CreationExtrasHolder holder = viewModelHolder;
      // Extras are filled only when empty, so a value already in the holder is kept rather than
      // replaced.
      if (holder.extras == null) {
        holder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (viewModelHolder != null) {
      // Clearing the extras drops the holder's reference to this activity's creation extras once
      // the activity is destroyed.
      viewModelHolder.extras = null;
    }
  }
}
