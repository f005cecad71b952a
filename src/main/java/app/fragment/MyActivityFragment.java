/*
 * Displays an activity report for a day. It inflates its layout through MyActivityBindingInflater,
 * shows shimmer placeholders from onStart, and requests today's activity in onResume. Results are
 * rendered by observers on the view model's report and error streams. The view model is created on
 * first access through a Lazy built from this package's provider lambdas, which share one lazily
 * resolved store owner.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.quadero.tmiapp.R;
import com.quadero.tmiapp.my_activity.viewmodel.MyActivityViewModel;

import app.errors.BaseViewModel;
import app.ui.navigation.DateSelectionListener;
import app.ui.navigation.DialogClickListener;

import com.quadero.tmiapp.databinding.FragmentMyActivityBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class MyActivityFragment extends HiltBindingFragment<FragmentMyActivityBinding> {

    public static final int STABLE = 0;

    public final Lazy viewModelLazy;

    public MyActivityFragment() {
        super(MyActivityBindingInflater.INSTANCE);
        // The view model is scoped to this fragment itself
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips synchronization across threads; all three providers
        // below share this Lazy, so the owner is resolved at most once.
        Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(parentFragmentProvider));
        // The arguments are the class, then producers for the store, the creation extras and the
        // factory, in that order; since the producers are raw Function0s, a swapped order would
        // compile and fail with ClassCastException at runtime.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MyActivityViewModel.class),
            new ViewModelStoreProvider(storeOwnerLazy),
            new CreationExtrasProvider(null, storeOwnerLazy),
            new DefaultFactoryProvider(this, storeOwnerLazy));
    }

    @Override
    public void onStart() {
        // Shimmers are switched on at every start, including a return to the fragment, ahead of
        // the request made in onResume.
        setLoadingState(true);
        super.onStart();
    }

    @Override
    public void setupViews() {
        // Formatted as day-month-year in UTC, the same zone the request in onResume uses, so the
        // displayed day matches the requested day.
        SimpleDateFormat labelFormat = new SimpleDateFormat("dd-MM-yyyy");
        labelFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        binding.dateTextView.setText(labelFormat.format(new Date()));
        // The validator accepts only dates at or before today in UTC milliseconds, and the picker
        // opens with today selected.
        MaterialDatePicker<Long> myActivityDatePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                new CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.before(MaterialDatePicker.todayInUtcMilliseconds()))
                    .build()
            )
            .setTitleText(R.string.history_datepicker_title)
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .build();
        myActivityDatePicker.addOnPositiveButtonClickListener(new DateSelectionListener(this));
        binding.editCalendarImageview.setOnClickListener(new DialogClickListener(myActivityDatePicker, this));
    }

    @Override
    public void setupObservers() {
        // Both observers are tied to the view lifecycle owner, so they stop when the view is
        // destroyed. The same observer class serves both streams, with 0 for the report and 1 for
        // the error message.
        getMyActivityViewModel().getActivityReport().observe(getViewLifecycleOwner(), new InspectionReportObserver(this, 0));
        getMyActivityViewModel().getErrorMessage().observe(getViewLifecycleOwner(), new InspectionReportObserver(this, 1));
    }

    public final void setLoadingState(boolean enabled) {
        toggleShimmer(enabled, binding.verificationsTextview, binding.verificationsTextviewShimmer);
        toggleShimmer(enabled, binding.validVerificationsTextview, binding.validVerificationsTextviewShimmer);
        toggleShimmer(enabled, binding.invalidVerificationsTextview, binding.invalidVerificationsTextviewShimmer);
        toggleShimmer(enabled, binding.firstVerificationTextview, binding.firstVerificationTextviewShimmer);
        toggleShimmer(enabled, binding.lastVerificationTextview, binding.lastVerificationTextviewShimmer);
    }

    public final void toggleShimmer(boolean enabled, TextView dataTextView, ShimmerFrameLayout shimmerLayout) {
        if (getContext() == null) return; // Fragment not attached
        if (enabled) {
            // INVISIBLE rather than GONE keeps each view's space, so swapping the text and the
            // shimmer does not shift the layout.
            dataTextView.setVisibility(View.INVISIBLE);
            shimmerLayout.setVisibility(View.VISIBLE);
        } else {
            shimmerLayout.setVisibility(View.INVISIBLE);
            dataTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        // The request date uses year-month-day in UTC, unlike the label's day-month-year. At 00:30
        // local time in a zone two hours ahead of UTC, the string is still the previous day. It
        // runs on every resume, so each return reloads today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        getMyActivityViewModel().getActivityForDate(sdf.format(new Date()));
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before observers so that a value delivered immediately finds the
        // widgets configured (the base class's onViewCreated calls both, in that order).
    }

    /**
     * The first call fetches the view model from the store or creates it with the resolved
     * factory; later calls return the cached instance.
     */
    public final MyActivityViewModel getMyActivityViewModel() {
        return (MyActivityViewModel) viewModelLazy.getValue();
    }

    @Override
    public BaseViewModel getViewModel() {
        return getMyActivityViewModel();
    }

}
