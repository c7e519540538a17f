// Stand-in for vpbs' BottomSheetUtils (library not served): setupViewPager makes the bottom sheet
// scroll with the list on the page being shown. The sheet behaviour uses the first view with
// nested scrolling on that it finds; so on every page change nested scrolling is switched off in
// the pages not showing and on in the one showing, and the sheet is laid out again to find it.
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetUtils {
    private BottomSheetUtils() {
    }

    public static void setupViewPager(final ViewPager viewPager) {
        if (viewPager == null) return;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.post(() -> followShownPage(viewPager));
            }
        });
        viewPager.post(() -> followShownPage(viewPager));
    }

    private static void followShownPage(ViewPager viewPager) {
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            boolean shown = page.getLeft() - viewPager.getScrollX() == viewPager.getPaddingLeft();
            setNestedScrolling(page, shown);
        }
        View sheet = findSheet(viewPager);
        if (sheet != null) sheet.requestLayout();
    }

    private static void setNestedScrolling(View view, boolean enabled) {
        if (view instanceof androidx.core.view.ScrollingView || view instanceof android.widget.ScrollView
                || view instanceof android.widget.AbsListView) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setNestedScrolling(group.getChildAt(i), enabled);
        }
    }

    private static View findSheet(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View v = (View) parent;
            if (v.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior() instanceof BottomSheetBehavior) {
                return v;
            }
            parent = v.getParent();
        }
        return null;
    }
}
