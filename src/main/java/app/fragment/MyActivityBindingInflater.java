/*
 * Builds a FragmentMyActivityBinding from the fragment_my_activity layout, as a three-argument
 * function taking an inflater, an optional container and an attach flag. invoke inflates the
 * layout and attaches it only on request. It then looks up each required child view by id and
 * hands all of them, with the root, to the binding's constructor. The first missing child stops
 * the build with a NullPointerException naming that id, so a layout edit that drops or renames a
 * view fails at inflation time. MyActivityFragment passes the shared INSTANCE to its base class.
 */
package app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quadero.tmiapp.R;

import com.quadero.tmiapp.databinding.FragmentMyActivityBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends FunctionReferenceImpl so the object behaves as a Kotlin function reference to the
 * binding's inflate method, callable through Function3 with untyped arguments.
 */
public final class MyActivityBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * The class holds no fields, so one shared instance serves every fragment that inflates this
     * layout.
     */
    public static final MyActivityBindingInflater INSTANCE = new MyActivityBindingInflater();

    /**
     * Arguments arrive as Object through the raw Function3, and each is cast to its expected type,
     * so a wrong type fails with ClassCastException before any inflation.
     */
    @Override
    public Object invoke(Object inflater, Object container, Object attachToRoot) {
        LayoutInflater layoutInflater = (LayoutInflater)inflater;
        ViewGroup viewGroup = (ViewGroup)container;
        // Unboxing means a null attach flag throws NullPointerException.
        boolean attach = (Boolean)attachToRoot;
        // Rejects a null inflater up front; the container, by contrast, may be null when attach is
        // false.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false still uses the container to build the root's layout
        // params. It also returns the inflated root itself rather than the container, which the
        // lookups below need.
        final View root = layoutInflater.inflate(R.layout.fragment_my_activity, viewGroup, false);
        // Attaching is done by hand after inflation; with attach true the container must be
        // non-null, or addView throws.
        if (attach) {
            viewGroup.addView(root);
        }
        // Each lookup searches below the root for the id. A match of a different view type fails
        // the cast with ClassCastException, and no match is reported by the check that follows.
        ImageView badgeFirstVerificationImageview =
            (ImageView)ViewBindings.findChildViewById(root, R.id.badgeFirstVerificationImageview);
        if (badgeFirstVerificationImageview == null) {
            // The message appends the id's full resource name, in package:type/entry form, so a
            // missing view is identifiable without the numeric id.
            int missingId = R.id.badgeFirstVerificationImageview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // The lookups run in alphabetical order of id name, and the first missing one throws, so
        // only that one is reported even when several are absent.
        ImageView badgeInvalidVerificationsImageview =
            (ImageView)ViewBindings.findChildViewById(root, R.id.badgeInvalidVerificationsImageview);
        if (badgeInvalidVerificationsImageview == null) {
            int missingId = R.id.badgeInvalidVerificationsImageview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        ImageView badgeLastVerificationImageview =
            (ImageView)ViewBindings.findChildViewById(root, R.id.badgeLastVerificationImageview);
        if (badgeLastVerificationImageview == null) {
            int missingId = R.id.badgeLastVerificationImageview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        ImageView badgeValidVerificationsImageview =
            (ImageView)ViewBindings.findChildViewById(root, R.id.badgeValidVerificationsImageview);
        if (badgeValidVerificationsImageview == null) {
            int missingId = R.id.badgeValidVerificationsImageview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        ImageView badgeVerificationsImageview =
            (ImageView)ViewBindings.findChildViewById(root, R.id.badgeVerificationsImageview);
        if (badgeVerificationsImageview == null) {
            int missingId = R.id.badgeVerificationsImageview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // After the badges, the layout must provide the date row: the calendar icon, the date card
        // and text, and the edit icon that MyActivityFragment gives the date picker click
        // listener.
        ImageView calendarImageview =
            (ImageView)ViewBindings.findChildViewById(root, R.id.calendarImageview);
        if (calendarImageview == null) {
            int missingId = R.id.calendarImageview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        CardView dateCardView =
            (CardView)ViewBindings.findChildViewById(root, R.id.dateCardView);
        if (dateCardView == null) {
            int missingId = R.id.dateCardView;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // MyActivityFragment writes the formatted current date into this view in setupViews; a
        // missing or mistyped view fails here, not there.
        TextView dateTextView =
            (TextView)ViewBindings.findChildViewById(root, R.id.dateTextView);
        if (dateTextView == null) {
            int missingId = R.id.dateTextView;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        ImageView editCalendarImageview =
            (ImageView)ViewBindings.findChildViewById(root, R.id.editCalendarImageview);
        if (editCalendarImageview == null) {
            int missingId = R.id.editCalendarImageview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // From here the ids come in groups of four per statistic: card, info text, value text, and
        // the shimmer that MyActivityFragment swaps with the value text while loading. The groups
        // are first, invalid, last, valid and verifications.
        CardView firstVerificationCardView =
            (CardView)ViewBindings.findChildViewById(root, R.id.firstVerificationCardView);
        if (firstVerificationCardView == null) {
            int missingId = R.id.firstVerificationCardView;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        TextView firstVerificationInfoTextview =
            (TextView)ViewBindings.findChildViewById(root, R.id.firstVerificationInfoTextview);
        if (firstVerificationInfoTextview == null) {
            int missingId = R.id.firstVerificationInfoTextview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        TextView firstVerificationTextview =
            (TextView)ViewBindings.findChildViewById(root, R.id.firstVerificationTextview);
        if (firstVerificationTextview == null) {
            int missingId = R.id.firstVerificationTextview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // Each group's shimmer and value text must both exist, since setLoadingState toggles them
        // as a pair.
        ShimmerFrameLayout firstVerificationTextviewShimmer =
            (ShimmerFrameLayout)ViewBindings.findChildViewById(root, R.id.firstVerificationTextviewShimmer);
        if (firstVerificationTextviewShimmer == null) {
            int missingId = R.id.firstVerificationTextviewShimmer;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // The invalid group follows the same card, info, value, shimmer pattern; a view of another
        // type under one of these ids fails the cast rather than this null check.
        CardView invalidVerificationsCardView =
            (CardView)ViewBindings.findChildViewById(root, R.id.invalidVerificationsCardView);
        if (invalidVerificationsCardView == null) {
            int missingId = R.id.invalidVerificationsCardView;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        TextView invalidVerificationsInfoTextview =
            (TextView)ViewBindings.findChildViewById(root, R.id.invalidVerificationsInfoTextview);
        if (invalidVerificationsInfoTextview == null) {
            int missingId = R.id.invalidVerificationsInfoTextview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        TextView invalidVerificationsTextview =
            (TextView)ViewBindings.findChildViewById(root, R.id.invalidVerificationsTextview);
        if (invalidVerificationsTextview == null) {
            int missingId = R.id.invalidVerificationsTextview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        ShimmerFrameLayout invalidVerificationsTextviewShimmer =
            (ShimmerFrameLayout)ViewBindings.findChildViewById(root, R.id.invalidVerificationsTextviewShimmer);
        if (invalidVerificationsTextviewShimmer == null) {
            int missingId = R.id.invalidVerificationsTextviewShimmer;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // For the last-verification group, as for every lookup, a failure here leaves the already
        // inflated root attached to the container when attach was true.
        CardView lastVerificationCardView =
            (CardView)ViewBindings.findChildViewById(root, R.id.lastVerificationCardView);
        if (lastVerificationCardView == null) {
            int missingId = R.id.lastVerificationCardView;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        TextView lastVerificationInfoTextview =
            (TextView)ViewBindings.findChildViewById(root, R.id.lastVerificationInfoTextview);
        if (lastVerificationInfoTextview == null) {
            int missingId = R.id.lastVerificationInfoTextview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        TextView lastVerificationTextview =
            (TextView)ViewBindings.findChildViewById(root, R.id.lastVerificationTextview);
        if (lastVerificationTextview == null) {
            int missingId = R.id.lastVerificationTextview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        ShimmerFrameLayout lastVerificationTextviewShimmer =
            (ShimmerFrameLayout)ViewBindings.findChildViewById(root, R.id.lastVerificationTextviewShimmer);
        if (lastVerificationTextviewShimmer == null) {
            int missingId = R.id.lastVerificationTextviewShimmer;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // The valid-verification group is checked in the same alphabetical position as its ids.
        CardView validVerificationsCardView =
            (CardView)ViewBindings.findChildViewById(root, R.id.validVerificationsCardView);
        if (validVerificationsCardView == null) {
            int missingId = R.id.validVerificationsCardView;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        TextView validVerificationsInfoTextview =
            (TextView)ViewBindings.findChildViewById(root, R.id.validVerificationsInfoTextview);
        if (validVerificationsInfoTextview == null) {
            int missingId = R.id.validVerificationsInfoTextview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        TextView validVerificationsTextview =
            (TextView)ViewBindings.findChildViewById(root, R.id.validVerificationsTextview);
        if (validVerificationsTextview == null) {
            int missingId = R.id.validVerificationsTextview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        ShimmerFrameLayout validVerificationsTextviewShimmer =
            (ShimmerFrameLayout)ViewBindings.findChildViewById(root, R.id.validVerificationsTextviewShimmer);
        if (validVerificationsTextviewShimmer == null) {
            int missingId = R.id.validVerificationsTextviewShimmer;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // The verifications group ends the list because its four ids sort after all the others.
        CardView verificationsCardView =
            (CardView)ViewBindings.findChildViewById(root, R.id.verificationsCardView);
        if (verificationsCardView == null) {
            int missingId = R.id.verificationsCardView;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        TextView verificationsInfoTextview =
            (TextView)ViewBindings.findChildViewById(root, R.id.verificationsInfoTextview);
        if (verificationsInfoTextview == null) {
            int missingId = R.id.verificationsInfoTextview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        TextView verificationsTextview =
            (TextView)ViewBindings.findChildViewById(root, R.id.verificationsTextview);
        if (verificationsTextview == null) {
            int missingId = R.id.verificationsTextview;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // The binding is created only after every lookup succeeds, so a caller never sees a partly
        // filled binding.
        ShimmerFrameLayout verificationsTextviewShimmer =
            (ShimmerFrameLayout)ViewBindings.findChildViewById(root, R.id.verificationsTextviewShimmer);
        if (verificationsTextviewShimmer == null) {
            int missingId = R.id.verificationsTextviewShimmer;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // The root is cast to ScrollView, so the layout's top element must be one. Arguments are
        // positional and many share a type, so swapping two of the same type would still compile
        // but bind the wrong views; keep this order in step with the binding's constructor.
        return new FragmentMyActivityBinding((ScrollView)root, badgeFirstVerificationImageview,
            badgeInvalidVerificationsImageview, badgeLastVerificationImageview,
            badgeValidVerificationsImageview, badgeVerificationsImageview,
            calendarImageview, dateCardView, dateTextView, editCalendarImageview,
            firstVerificationCardView, firstVerificationInfoTextview,
            firstVerificationTextview, firstVerificationTextviewShimmer,
            invalidVerificationsCardView, invalidVerificationsInfoTextview,
            invalidVerificationsTextview, invalidVerificationsTextviewShimmer,
            lastVerificationCardView, lastVerificationInfoTextview,
            lastVerificationTextview, lastVerificationTextviewShimmer,
            validVerificationsCardView, validVerificationsInfoTextview,
            validVerificationsTextview, validVerificationsTextviewShimmer,
            verificationsCardView, verificationsInfoTextview,
            verificationsTextview, verificationsTextviewShimmer);
    }

    /**
     * Arity 3 matches invoke. The owner class, the name inflate and the JVM signature identify the
     * referenced inflate method of the binding, and 0 is passed as the flags value.
     */
    public MyActivityBindingInflater() {
        super(3, FragmentMyActivityBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/quadero/tmiapp/databinding/FragmentMyActivityBinding;", 0);
    }

}
