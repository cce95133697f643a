/*
 * Pager adapter that always reports exactly one page and creates a new ImageFragment for any
 * position requested.
 */
package app.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SinglePagerAdapter extends FragmentPagerAdapter {

    public SinglePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Fragment getItem(int position) {
        return new ImageFragment();
    }
}
