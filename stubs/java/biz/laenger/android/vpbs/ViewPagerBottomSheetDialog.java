// Stand-in for vpbs' ViewPagerBottomSheetDialog (library not served): a material bottom sheet
// dialog meant to hold a ViewPager set up with BottomSheetUtils.setupViewPager, so dragging the
// sheet follows the list on the page that is showing.
package biz.laenger.android.vpbs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ViewPagerBottomSheetDialog extends BottomSheetDialog {
    public ViewPagerBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
