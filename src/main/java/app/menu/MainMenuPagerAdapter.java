package app.menu;

import androidx.fragment.app.v_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainMenuPagerAdapter extends FragmentStateAdapter {
    public MainMenuPagerAdapter(v_2 host) {
        super(host);
    }

    /**
     * Always two pages, at positions 0 and 1.
     */
    @Override
    public int getItemCount() {
        return 2;
    }
}
