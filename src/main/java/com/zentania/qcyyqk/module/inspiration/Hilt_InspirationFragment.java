/*
 * Gives a data-binding fragment a Hilt component. When the fragment attaches, the host context is
 * wrapped in a FragmentContextWrapper exactly once, and the component is then fetched through
 * generatedComponent, which creates its manager on first use. getContext returns the wrapper, and
 * inflated views get a wrapper too. ViewModel creation goes through a factory from
 * ViewModelFactories. Because both onAttach overloads share the injected flag, the component
 * lookup happens on the first one only.
 */
package com.zentania.qcyyqk.module.inspiration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.BaseVmFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import hilt.FragmentGetContextFix;

import viewmodel.ViewModelFactories;

public abstract class Hilt_InspirationFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Host-context wrapper shared by getContext and both attach paths; it stays null until the
     * first attach, or until a getContext call made while a host is present.
     */
    public hilt.FragmentContextWrapper componentContext;

    /**
     * Volatile so that a thread passing the unlocked null check never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Raised before the lookup, so the second onAttach overload to run skips it.
     */
    public boolean injected = false;

    /**
     * Fixed when the wrapper is built; when true, getContext still returns the wrapper after the
     * fragment loses its host.
     */
    public boolean disableGetContext;

    @Override
    public final Object generatedComponent() {
        // First check avoids locking once the manager exists; the second, under the lock, keeps
        // concurrent callers from creating two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // Guarded by the null check, so the first host context fixes both the wrapper and the flag
        // for the life of this instance.
        if (componentContext == null) {
            componentContext = new hilt.FragmentContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless disableGetContext was set; otherwise always the
        // componentContext.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever factory ViewModelFactories builds from this fragment and the
        // framework's default factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            InspirationEntryPoint entryPoint = (InspirationEntryPoint) generatedComponent();
            InspirationFragment inspirationFragment = (InspirationFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Cloning leaves the superclass inflater with its own context while the returned copy uses
        // the wrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a FragmentContextWrapper context built from the parent inflater
        // and this fragment.
        return inflater.cloneInContext(new hilt.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only if no wrapper exists yet or the existing one belongs to this same activity.
        Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should" + " not be retained.");
        ensureComponentContext();

        // Lookup runs only if the Context overload has not already done it.
        if (!injected) {
            injected = true;
            InspirationEntryPoint entryPoint = (InspirationEntryPoint) generatedComponent();
            InspirationFragment inspirationFragment = (InspirationFragment) this;
        }
    }
}
