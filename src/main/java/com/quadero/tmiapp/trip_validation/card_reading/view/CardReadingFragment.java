/*
 * Card-reading screen that turns the tag and id from its navigation arguments into trip results.
 * The constructor wires one Lazy view model store owner, the fragment itself, into the store,
 * extras and factory producers of createViewModelLazy, so CardReadingViewModel is created on first
 * access. setupObservers registers ResultObserver on the trips result, then either processes the
 * tag with a stored virtual SAM token or first launches the token request.
 */
package com.quadero.tmiapp.trip_validation.card_reading.view;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import app.errors.BaseViewModel;

import kotlin.jvm.internal.Reflection;

import card.reading.GetVsamTokenCoroutineKt;
import cardreading.ReadingFailureHandler;
import cardreading.TagAndIdResultHandler;

import com.google.gson.Gson;
import com.quadero.tmiapp.common.model.TagAndId;
import com.quadero.tmiapp.trip_validation.card_reading.model.api.sam_virtual_token.model.SamVirtualToken;
import com.quadero.tmiapp.trip_validation.card_reading.viewmodel.CardReadingViewModel;

import com.quadero.tmiapp.databinding.FragmentCardReadingBinding;

import app.inspections.UserInfo;

import kotlin.LazyThreadSafetyMode;

import api.errors.ResultObserver;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.solmelix.CardReadingBaseFragment;
import app.solmelix.CardReadingFragmentArgs;

public final class CardReadingFragment extends CardReadingBaseFragment<FragmentCardReadingBinding> {
    public static final int DEFAULT_CODE = 0;

    public UserInfo userInfo;

    public final NavArgsLazy argsDelegate;

    public final Lazy viewModelDelegate;

    public CardReadingFragment() {
        super(CardReadingBindingInflater.INSTANCE);

        final CardReadingFragmentProvider fragmentProvider = new CardReadingFragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking; the owner is resolved once and shared by all
        // three producers.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));

        argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CardReadingFragmentArgs.class), new CardReadingArgumentsProvider(this));

        // Because the extras producer passed in is null, CreationExtrasProvider takes extras only
        // from the owner's defaults.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardReadingViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public void setupObservers() {
        // The observer is tied to the view lifecycle, so it stops receiving updates once the view
        // is destroyed.
        getCardReadingViewModel().tripsResult.observe(getViewLifecycleOwner(), new ResultObserver(this));
        CardReadingViewModel model = getCardReadingViewModel();
        // Reading the args throws IllegalStateException if the fragment has no arguments bundle.
        TagAndId tagAndId = ((CardReadingFragmentArgs) argsDelegate.getValue()).tagAndId;

        // A stored virtual SAM token is used right away; without one the view model's request runs first
        String storedToken = model.userInfo.sharedPreferences.preferences.getString("VSAM_TOKEN_KEY", null);
        SamVirtualToken token;
        if (storedToken != null) {
            // Malformed JSON under that key makes fromJson throw instead of falling back to the
            // token request.
            token = new Gson().fromJson(storedToken, SamVirtualToken.class);
        } else {
            token = null;
        }
        if (token != null) {
            model.processTagAndId(tagAndId, token);
        } else {
            model.launchCall(continuation -> GetVsamTokenCoroutineKt.GetVsamTokenCoroutine(model, continuation), new TagAndIdResultHandler(model, tagAndId), new ReadingFailureHandler(model));
        }
    }

    @Override
    public void setupViews() {}

    @Override
    public BaseViewModel getViewModel() {
        return getCardReadingViewModel();
    }

    public final CardReadingViewModel getCardReadingViewModel() {
        return (CardReadingViewModel) viewModelDelegate.getValue();
    }
}
