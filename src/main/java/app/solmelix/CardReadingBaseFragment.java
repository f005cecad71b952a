package app.solmelix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.r0_2;

import app.ui.base.Binding;
import app.ui.base.InflateFunction;
import app.ui.base.ViewModelBindingFragment;

import com.quadero.tmiapp.trip_validation.card_reading.view.CardReadingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import fragment.contextfix.ContextFixFlag;

/**
 * Base for the card reading fragment; it wraps the fragment's context and injects dependencies
 * once.
 */
public abstract class CardReadingBaseFragment<VB extends  Binding> extends ViewModelBindingFragment<VB> implements ng.b_2 {
    public  boolean hasInheritedContext;
    public  ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;



    public CardReadingBaseFragment(@NonNull InflateFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    public LayoutInflater R(@Nullable Bundle args) {
        LayoutInflater inflater = super.R(args);
        // The inflater is cloned onto a wrapper built around this fragment, so views inflate
        // against that wrapper.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }




    @NonNull
    public r0_2.b_2 t() {
        return lg.a_2.b(this, super.t());
    }

    public boolean injected = false;
    public final Object componentLock = new Object();


    @Override
    public void L(@NonNull Context context) {
        // Both attach paths prepare the context and then inject; the injected flag keeps injection
        // to one call.
        super.L(context);
        this.ensureContext();
      this.injectOnce();
    }

    @Override
    public void K(@NonNull  Activity activity) {
        a0 = true;
        ContextWrapper contextWrapper = this.componentContext;


        // A repeated attach must come from the same activity as the wrapped context, or the check
        // fails.
        boolean contextMatches = contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity;
        nd.b_2.h(contextMatches == true, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectOnce();
    }

    @Nullable
    public Context m() {
       // Returns null before attach, unless the flag set in ensureContext keeps the wrapper
       // reachable.
       if(super.m() == null && !this.hasInheritedContext) {
           return null;
        } else {
           this.ensureContext();
           return this.componentContext;
        }
    }

    public void injectOnce() {
        if(!injected) {
               // The flag is set before injecting, so a reentrant call does not inject twice.
               injected = true;
               ((CardReadingFragmentComponent)i()).inject((CardReadingFragment) this);
       }
    }

    public final void ensureContext() {
        // The wrapper is created once; later calls keep the first one.
        if (this.componentContext == null) {
            Context context = super.m();
            componentContext = new  ViewComponentManager$FragmentContextWrapper(context, this);
            boolean developer =  ContextFixFlag.isDisabled(super.m());
            hasInheritedContext = developer != false;
        }
    }





    @NonNull
    public final Object i() {
        // The volatile field together with the lock yields exactly one manager per fragment.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {

                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);

                }
            }
        }

        return this.componentManager.i();
    }






}
