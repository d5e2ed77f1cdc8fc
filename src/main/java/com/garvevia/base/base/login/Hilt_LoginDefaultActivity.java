/*
 * Base for login activities that wires in Hilt injection. The constructor registers a
 * context-available listener. componentManager lazily builds one component manager, which both
 * generatedComponent and onCreate use. The default view model factory is wrapped by
 * ViewModelFactories. onCreate stores creation extras in the manager's holder, and onDestroy sets
 * them back to null.
 */
package com.garvevia.base.base.login;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garvevia.base.base.ActivityContextListener;

import dagger.hilt.internal.GeneratedComponentManager;

import hilt.CreationExtrasHolder;

import viewmodel.ViewModelFactories;

public abstract class Hilt_LoginDefaultActivity<T extends ViewDataBinding> extends BaseLoginActivity<T> implements GeneratedComponentManager<Object> {
    public CreationExtrasHolder creationExtrasHolder;
    /**
     * Volatile so that the first null check in componentManager, made without the lock, sees a
     * fully built instance.
     */
    public volatile hilt.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LoginDefaultActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is touched only when the application manages generated components; otherwise
        // creationExtrasHolder stays null and onDestroy skips the clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            CreationExtrasHolder holder = componentManager().creationExtrasHolder();
            this.creationExtrasHolder = holder;
            // Extras are filled only when absent, so a value already in the holder is kept.
            if (holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.creationExtrasHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    // Lazily creates the component manager with double-checked locking
    public final hilt.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new hilt.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
