// Stand-in for the Taobao DW video player's context (vendor SDK not served): the activity, the
// image loader, and the front cover settings the cover view reads.
package com.taobao.avplayer;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.taobao.avplayer.interactivelifecycle.frontcover.model.DWFrontCoverBean;

public class DWContext {

    /** Loads an image URL into a view; a null URL clears it. */
    public interface ImageAdapter {
        void loadImage(String url, ImageView view);
    }

    /** A front cover given up front: either a ready view or the data to show. */
    public static class FrontCoverData {
        private final View view;
        private final DWFrontCoverBean frontCoverBean;

        public FrontCoverData(View view, DWFrontCoverBean frontCoverBean) {
            this.view = view;
            this.frontCoverBean = frontCoverBean;
        }

        public View getView() {
            return view;
        }

        public DWFrontCoverBean getFrontCoverBean() {
            return frontCoverBean;
        }
    }

    public ImageAdapter mDWImageAdapter;
    private final Activity activity;
    private boolean needFrontCover;
    private boolean needRequestFrontCoverData;
    private FrontCoverData frontCoverData;

    public DWContext(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isNeedFrontCover() {
        return needFrontCover;
    }

    public void setNeedFrontCover(boolean needFrontCover) {
        this.needFrontCover = needFrontCover;
    }

    public boolean needRequestFrontCoverData() {
        return needRequestFrontCoverData;
    }

    public void setNeedRequestFrontCoverData(boolean value) {
        this.needRequestFrontCoverData = value;
    }

    public FrontCoverData getFrontCoverData() {
        return frontCoverData;
    }

    public void setFrontCoverData(FrontCoverData frontCoverData) {
        this.frontCoverData = frontCoverData;
    }
}
