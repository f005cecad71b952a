/*
 * Holds the my-activity screen's views under a ScrollView root. There is a date card with its text
 * and two calendar images, then five statistic cards: first, invalid, last, valid and total
 * verifications. Each card comes as four views: the CardView, an info text, a value text and a
 * shimmer layout paired with that text. There is also one badge image per card, kept in a separate
 * run of fields. All fields are final, set once by the constructor and never checked for null.
 */
package com.quadero.tmiapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for fragment_my_activity.xml: the root and the views the code looks up.
 */
public final class FragmentMyActivityBinding implements ViewBinding {
    /**
     * The root is a ScrollView, not a ConstraintLayout as in the other bindings here, so getRoot's
     * return type differs from theirs.
     */
    public final ScrollView root;
    /**
     * The five badge images follow the five statistic cards in alphabetical order: first, invalid,
     * last, valid, then the unqualified verifications badge.
     */
    public final ImageView badgeFirstVerificationImageview;
    public final ImageView badgeInvalidVerificationsImageview;
    public final ImageView badgeLastVerificationImageview;
    public final ImageView badgeValidVerificationsImageview;
    public final ImageView badgeVerificationsImageview;
    /**
     * The two calendar images, plain and edit, sit in the field list next to the date card and the
     * date text.
     */
    public final ImageView calendarImageview;
    public final CardView dateCardView;
    public final TextView dateTextView;
    public final ImageView editCalendarImageview;
    /**
     * From here the fields repeat one pattern per statistic, in the order card, info text, value
     * text, shimmer. The same order holds for the invalid, last, valid and total verification
     * groups below.
     */
    public final CardView firstVerificationCardView;
    public final TextView firstVerificationInfoTextview;
    public final TextView firstVerificationTextview;
    /**
     * Each shimmer layout is its own field, kept apart from the value text it pairs with.
     */
    public final ShimmerFrameLayout firstVerificationTextviewShimmer;
    public final CardView invalidVerificationsCardView;
    public final TextView invalidVerificationsInfoTextview;
    public final TextView invalidVerificationsTextview;
    public final ShimmerFrameLayout invalidVerificationsTextviewShimmer;
    public final CardView lastVerificationCardView;
    public final TextView lastVerificationInfoTextview;
    public final TextView lastVerificationTextview;
    public final ShimmerFrameLayout lastVerificationTextviewShimmer;
    public final CardView validVerificationsCardView;
    public final TextView validVerificationsInfoTextview;
    public final TextView validVerificationsTextview;
    public final ShimmerFrameLayout validVerificationsTextviewShimmer;
    /**
     * This last group has no qualifier in its names; it is the fifth card, and its badge is
     * badgeVerificationsImageview.
     */
    public final CardView verificationsCardView;
    public final TextView verificationsInfoTextview;
    public final TextView verificationsTextview;
    public final ShimmerFrameLayout verificationsTextviewShimmer;

    /**
     * The thirty parameters come in field order, and many share a type: eleven TextViews, seven
     * ImageViews, six CardViews and five shimmer layouts. Two swapped arguments of one type
     * therefore compile and silently bind the wrong view, so keep callers in step with this order.
     */
    public FragmentMyActivityBinding(ScrollView root, ImageView badgeFirstVerificationImageview, ImageView badgeInvalidVerificationsImageview, ImageView badgeLastVerificationImageview, ImageView badgeValidVerificationsImageview, ImageView badgeVerificationsImageview, ImageView calendarImageview, CardView dateCardView, TextView dateTextView, ImageView editCalendarImageview, CardView firstVerificationCardView, TextView firstVerificationInfoTextview, TextView firstVerificationTextview, ShimmerFrameLayout firstVerificationTextviewShimmer, CardView invalidVerificationsCardView, TextView invalidVerificationsInfoTextview, TextView invalidVerificationsTextview, ShimmerFrameLayout invalidVerificationsTextviewShimmer, CardView lastVerificationCardView, TextView lastVerificationInfoTextview, TextView lastVerificationTextview, ShimmerFrameLayout lastVerificationTextviewShimmer, CardView validVerificationsCardView, TextView validVerificationsInfoTextview, TextView validVerificationsTextview, ShimmerFrameLayout validVerificationsTextviewShimmer, CardView verificationsCardView, TextView verificationsInfoTextview, TextView verificationsTextview, ShimmerFrameLayout verificationsTextviewShimmer) {
        this.root = root;
        this.badgeFirstVerificationImageview = badgeFirstVerificationImageview;
        this.badgeInvalidVerificationsImageview = badgeInvalidVerificationsImageview;
        this.badgeLastVerificationImageview = badgeLastVerificationImageview;
        this.badgeValidVerificationsImageview = badgeValidVerificationsImageview;
        this.badgeVerificationsImageview = badgeVerificationsImageview;
        this.calendarImageview = calendarImageview;
        this.dateCardView = dateCardView;
        this.dateTextView = dateTextView;
        this.editCalendarImageview = editCalendarImageview;
        this.firstVerificationCardView = firstVerificationCardView;
        this.firstVerificationInfoTextview = firstVerificationInfoTextview;
        this.firstVerificationTextview = firstVerificationTextview;
        this.firstVerificationTextviewShimmer = firstVerificationTextviewShimmer;
        this.invalidVerificationsCardView = invalidVerificationsCardView;
        this.invalidVerificationsInfoTextview = invalidVerificationsInfoTextview;
        this.invalidVerificationsTextview = invalidVerificationsTextview;
        this.invalidVerificationsTextviewShimmer = invalidVerificationsTextviewShimmer;
        this.lastVerificationCardView = lastVerificationCardView;
        this.lastVerificationInfoTextview = lastVerificationInfoTextview;
        this.lastVerificationTextview = lastVerificationTextview;
        this.lastVerificationTextviewShimmer = lastVerificationTextviewShimmer;
        this.validVerificationsCardView = validVerificationsCardView;
        this.validVerificationsInfoTextview = validVerificationsInfoTextview;
        this.validVerificationsTextview = validVerificationsTextview;
        this.validVerificationsTextviewShimmer = validVerificationsTextviewShimmer;
        this.verificationsCardView = verificationsCardView;
        this.verificationsInfoTextview = verificationsInfoTextview;
        this.verificationsTextview = verificationsTextview;
        this.verificationsTextviewShimmer = verificationsTextviewShimmer;
    }

    /**
     * Returns the ScrollView root, narrowed from View by the covariant override.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
