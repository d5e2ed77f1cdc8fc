package com.zentania.music.module.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseVmFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import hilt.FragmentContextWrapper;
import hilt.FragmentGetContextFix;

import viewmodel.ViewModelFactories;

public abstract class Hilt_HomeFragment<T extends ViewDataBinding>
    extends BaseVmFragment<T> implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper componentContext;

  public boolean disableGetContext;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentLock, so at most one manager is ever built.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  public final void ensureComponentContext() {
    // The wrapper is built once and kept after that. disableGetContext is computed only at this moment.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach this returns null, unless disableGetContext was set when the wrapper was built. In
    // that case the cached wrapper is returned even without a host context.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Both onAttach overloads can run, so this flag limits the check to the first call.
    if (!injected) {
      injected = true;
      // Nothing is injected; this only checks the component's and the fragment's types.
      HomeFragmentEntryPoint entryPoint = (HomeFragmentEntryPoint) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built on every call. Unlike componentContext, it is not cached.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach always passes because componentContext is still null. A later attach passes
    // only if FragmentComponentManager.findActivity gives back this same activity for the existing wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing is injected; this only checks the component's and the fragment's types.
      HomeFragmentEntryPoint entryPoint = (HomeFragmentEntryPoint) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
      entryPoint.getClass();
    }
  }
}
