package app.menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment.MyActivityFragment;

import com.quadero.tmiapp.R;

public final class MainMenuPagerAdapter extends FragmentStateAdapter {
    public MainMenuPagerAdapter(FragmentActivity host) {
        super(host);
    }

    /**
     * Always two pages, at positions 0 and 1.
     */
    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Page 0 hosts the trip-validation graph (it starts at ConfigRetrievalFragment and receives the
     * NFC tags); page 1 is the inspector's activity.
     */
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return NavHostFragment.create(R.xml.trip_validation_nav_graph);
        }
        return new MyActivityFragment();
    }
}
