/*
 * Keeps a fragment pager whose whole set of pages can be replaced at once. Each time the
 * superclass builds a page, instantiateItem records that page's fragment tag in tags.
 * setNewFragments removes every recorded fragment from the FragmentManager, clears the record,
 * installs the new lists and notifies the pager. Because getItemPosition reports every page as
 * gone, the pager then rebuilds all pages from the new lists. Titles and fragments are parallel
 * lists indexed by position, and only the fragment list sets the page count.
 */
package com.zalnolix.android.app.widget.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.zalnolix.android.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragmentPageAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;

    private List<BaseFragment> mFragments;

    private FragmentManager fragmentManager;

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    public DynamicFragmentPageAdapter(FragmentManager fm, List<String> mTitles, List<BaseFragment> mFragments) {
        super(fm);
        this.fragmentManager = fm;
        this.mTitles = mTitles;
        this.mFragments = mFragments;
    }

    /**
     * Tags of pages instantiated so far, in the same format the superclass uses for its fragment
     * tags. An entry is added on every instantiateItem call, so a page that is instantiated again
     * is recorded again.
     */
    private List<String> tags = new ArrayList<>();

    public void setNewFragments(List<String> mTitles, List<BaseFragment> mFragments){
        if (tags != null && fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int index = 0; index < tags.size(); index++) {
                if (transaction != null) {
                    transaction.remove(fragmentManager.findFragmentByTag(tags.get(index)));
                }
            }
            if (transaction != null) {
                transaction.commit();
            }
            if (fragmentManager != null) {
                // Runs the removals now. When notifyDataSetChanged then makes the superclass look
                // up fragments by tag, it finds none and asks getItem for the new fragments
                // instead of reattaching the old ones.
                fragmentManager.executePendingTransactions();
            }
            tags.clear();
        }
        this.mTitles = mTitles;
        this.mFragments = mFragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(position);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: for a container with id 100 at position 2, FragmentPagerAdapter.getItemId
        // returns the position by default, so the recorded tag is "android:switcher:100:2".
        tags.add(makeFragmentName(container.getId(), getItemId(position)));
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager drop and recreate every page after notifyDataSetChanged rather than keep
        // the pages it already has.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mFragments != null && !mFragments.isEmpty() && fragmentManager != null) {
            // Detaches rather than removes, so the fragment stays in the FragmentManager under its
            // tag until setNewFragments removes it. Nothing happens when the fragment list is null
            // or empty.
            fragmentManager.beginTransaction().detach((Fragment) object).commit();
        }
    }

    /** * FragmentPagerAdapter的makeFragmentName方法 **/
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
