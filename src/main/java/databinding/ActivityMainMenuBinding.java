/*
 * Holds the views of the main-menu layout as final fields, each set once in the constructor, so
 * callers reach a view without looking it up by id. The class has no logic of its own: getRoot
 * only hands back the top view passed in first.
 */
package databinding;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_main_menu (made by MainMenuActivity.onCreate): the toolbar with its
 * logo, the tabs and the pager of the two main-menu pages.
 */
public final class ActivityMainMenuBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * Passed separately from rootView, and the constructor does not check whether the two are the
     * same view.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView imageViewLogo;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager2;

    public ActivityMainMenuBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout,
                                   ImageView imageViewLogo, TabLayout tabLayout, MaterialToolbar toolbar,
                                   ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.imageViewLogo = imageViewLogo;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast to reach
     * the root as that type.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
