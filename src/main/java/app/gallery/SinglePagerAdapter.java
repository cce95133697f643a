package app.gallery;

import a.m.a.l;

import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter that always reports exactly one page.
 */
public class SinglePagerAdapter extends l{

    public SinglePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 1;
    }
}
