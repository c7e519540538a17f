/*
 * Concrete binding for the auction list item: it resolves the layout's views once, records which
 * inputs changed in a bitmask, and in executeBindings turns an Auction and an
 * AuctionUserServiceData into visibility, text and image updates. setData sets bit 0x1,
 * setAuctionUser sets 0x2 and invalidateAll sets 0x4, and each pass reads and clears the mask
 * under the object lock before computing. Auction-derived views are refreshed when 0x1 or 0x4 is
 * set, and the avatar row and participant count when 0x2 or 0x4 is set. Intermediate bits such as
 * 0x40 and 0x400 carry the reminder decision from one step of the pass to the next.
 */
package com.zalnolix.android.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

/**
 * Besides the views exposed by the base class, it keeps private references to the card root, the
 * two avatar images and the count text, which have no public field.
 */
public class AdapterAuctionItemBindingImpl extends AdapterAuctionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auction_status_view, 17);
        sViewsWithIds.put(R.id.auction_dynamic_time_view, 18);
        sViewsWithIds.put(R.id.auction_btn, 19);
    }
    /**
     * Starts with every bit set; the constructor then narrows it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.zalnolix.android.widget.HSImageView mboundView5;
    @NonNull
    private final com.zalnolix.android.widget.HSImageView mboundView6;
    @NonNull
    private final com.zalnolix.android.widget.HSTextView mboundView7;

    public AdapterAuctionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the indexes 0 through 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdapterAuctionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because neither bound object is observed for field changes,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (com.zalnolix.android.app.widget.HSCountDownView) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zalnolix.android.app.widget.HSRecordTimeView) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[15]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.WaveView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            );
        // Clears the binding tags on the tagged views once they are mapped; the three views found
        // by id are not touched.
        this.auctionCountDownTime.setTag(null);
        this.auctionEntryDetail.setTag(null);
        this.auctionImage.setTag(null);
        this.auctionImageMask.setTag(null);
        this.auctionNotRemind.setTag(null);
        this.auctionRecordTime.setTag(null);
        this.auctionReminded.setTag(null);
        this.auctionShareBtn.setTag(null);
        this.auctionStatus.setTag(null);
        this.auctionStatusIcon.setTag(null);
        this.auctionTime.setTag(null);
        this.auctionTimePrefix.setTag(null);
        this.auctionTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.zalnolix.android.widget.HSImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.zalnolix.android.widget.HSImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.zalnolix.android.widget.HSTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, since 0x4 alone already selects
                // both refresh blocks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setData((com.zalnolix.android.data.Auction) variable);
        }
        else if (10 == variableId) {
            setAuctionUser((com.zalnolix.android.data.AuctionUserServiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalnolix.android.data.Auction Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAuctionUser(@Nullable com.zalnolix.android.data.AuctionUserServiceData AuctionUser) {
        this.mAuctionUser = AuctionUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during the pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Auction data = mData;
        com.zalnolix.android.data.AuctionUserServiceData auctionUser = mAuctionUser;
        // Defaults to 0, the value of View.VISIBLE; it is only applied inside the join-user block,
        // which assigns it first.
        int mboundView5Visibility = 0;
        boolean entryEnable;
        java.lang.String entryOrEndTime;
        boolean recordTimeVisible;
        boolean notStarted;
        boolean statusIconVisible;
        boolean shareVisible;
        boolean timeVisible;
        boolean timePrefixVisible;
        boolean imageMaskVisible;
        java.lang.String title;
        java.lang.String timePrefix;
        java.lang.String statusText;
        java.lang.String headImage;

        // Reads every auction property in one place; a null auction yields null strings and all
        // flags false, so setImageUrl gets a null headImage and every flag-driven setVisible call
        // gets false.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean finished;
                if (data != null) {
                    entryEnable = data.entryEnable();
                    entryOrEndTime = data.getEntryOrEndTime();
                    recordTimeVisible = data.ongoing();
                    finished = data.finished();
                    notStarted = data.notStarted();
                    title = data.getTitle();
                    statusIconVisible = data.ongoing();
                    timePrefix = data.timePrefix();
                    statusText = data.getStatusText();
                    headImage = data.getHead_image();
                }
                else {
                    entryOrEndTime = null;
                    title = null;
                    timePrefix = null;
                    statusText = null;
                    headImage = null;
                    entryEnable = false;
                    recordTimeVisible = false;
                    finished = false;
                    notStarted = false;
                    statusIconVisible = false;
                }
                // Records notStarted as bit 0x40 so the reminder step below can test it from the
                // mask.
                if (notStarted) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Share is allowed in every state except finished; the three text checks treat
                // null and "" alike through TextUtils.isEmpty.
                shareVisible = !finished;
                timeVisible = !TextUtils.isEmpty(entryOrEndTime);
                timePrefixVisible = !TextUtils.isEmpty(timePrefix);
                imageMaskVisible = !TextUtils.isEmpty(headImage);
        }
        else {
                entryOrEndTime = null;
                title = null;
                timePrefix = null;
                statusText = null;
                headImage = null;
                entryEnable = false;
                timeVisible = false;
                recordTimeVisible = false;
                shareVisible = false;
                notStarted = false;
                statusIconVisible = false;
                timePrefixVisible = false;
                imageMaskVisible = false;
        }

        java.lang.String joinUserSecond;
        boolean joinUserNumberVisible;
        java.lang.String joinUserNumber;
        java.lang.String joinUserFirst;
        int mboundView6Visibility;
        // getJoinUser(0) goes to mboundView6 and getJoinUser(1) to mboundView5. A missing avatar
        // uses INVISIBLE, not GONE, so its slot keeps its space: with one join user, mboundView6
        // is VISIBLE and mboundView5 INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                if (auctionUser != null) {
                    joinUserNumber = auctionUser.getJoinUserNumber();
                    joinUserFirst = auctionUser.getJoinUser(0);
                    joinUserSecond = auctionUser.getJoinUser(1);
                }
                else {
                    joinUserSecond = null;
                    joinUserNumber = null;
                    joinUserFirst = null;
                }
                // The count view receives true only when getJoinUserNumber returns non-empty text.
                joinUserNumberVisible = !TextUtils.isEmpty(joinUserNumber);
                boolean hasJoinUserFirst = !TextUtils.isEmpty(joinUserFirst);
                boolean hasJoinUserSecond = !TextUtils.isEmpty(joinUserSecond);
                dirtyFlags |= hasJoinUserFirst ? 0x1000L : 0x800L;
                dirtyFlags |= hasJoinUserSecond ? 0x100L : 0x80L;
                mboundView5Visibility = hasJoinUserSecond ? View.VISIBLE : View.INVISIBLE;
                mboundView6Visibility = hasJoinUserFirst ? View.VISIBLE : View.INVISIBLE;
        }
        else {
                joinUserSecond = null;
                joinUserNumber = null;
                joinUserFirst = null;
                joinUserNumberVisible = false;
                mboundView6Visibility = 0;
        }

        // reminder views only apply to auctions that have not started and cannot be entered yet
        boolean reminderVisible;
        // Example: an auction with notStarted true and entryEnable false sets 0x40, so
        // reminderVisible becomes true; with entryEnable true it stays false and
        // auctionEntryDetail receives true instead.
        if ((dirtyFlags & 0x40L) != 0) {
                reminderVisible = !entryEnable;
        }
        else {
                reminderVisible = false;
        }
        // Rechecks the local notStarted whenever auction data changed, so a started auction never
        // gets reminder views; the outcome is then encoded as bit 0x400 (with 0x10) for the next
        // step.
        if ((dirtyFlags & 0x5L) != 0) {
                if (!notStarted) {
                    reminderVisible = false;
                }
                if (reminderVisible) {
                        dirtyFlags |= 0x10L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x200L;
                }
        }
        else {
                reminderVisible = false;
        }

        boolean reminded;
        boolean notRemind;
        // hasReminded is read only when reminder views may apply. Continuing the example,
        // hasReminded false gives reminded false and notRemind true, so auctionNotRemind receives
        // true and auctionReminded false; hasReminded true gives the reverse.
        if ((dirtyFlags & 0x410L) != 0) {
                if (data != null) {
                    reminded = data.hasReminded();
                }
                else {
                    reminded = false;
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    notRemind = !reminded;
                }
                else {
                    notRemind = false;
                }
        }
        else {
                reminded = false;
                notRemind = false;
        }
        // Forces both reminder flags to false whenever reminderVisible is false, so neither
        // reminder view keeps a value from the branch above.
        if ((dirtyFlags & 0x5L) != 0) {
                if (!reminderVisible) {
                    reminded = false;
                }
                if (!reminderVisible) {
                    notRemind = false;
                }
        }
        else {
                reminded = false;
                notRemind = false;
        }

        // Applies all auction-derived values together; auctionTime and auctionTimePrefix each get
        // their text and a visibility that follows whether that text is empty.
        if ((dirtyFlags & 0x5L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionCountDownTime, notStarted);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionEntryDetail, entryEnable);
            com.zalnolix.android.widget.HSImageView viewImageView10 = this.auctionImage;
            // Passes the auction placeholder drawable along with headImage, which is null when
            // there is no auction.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(viewImageView10, headImage, (java.lang.Boolean) null, com.zalnolix.android.app.R.drawable.adapter_auction_image_placeholder, (java.lang.Boolean) null);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionImageMask, imageMaskVisible);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionNotRemind, notRemind);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionRecordTime, recordTimeVisible);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionReminded, reminded);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionShareBtn, shareVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionStatus, statusText);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionStatusIcon, statusIconVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionTime, entryOrEndTime);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionTime, timeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionTimePrefix, timePrefix);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.auctionTimePrefix, timePrefixVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionTitle, title);
        }
        // Avatars pass true and the common user photo drawable, unlike the auction image; each
        // avatar gets its visibility before its image URL.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
            com.zalnolix.android.widget.HSImageView viewImageView60 = this.mboundView5;
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(viewImageView60, joinUserSecond, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean) null);
            this.mboundView6.setVisibility(mboundView6Visibility);
            com.zalnolix.android.widget.HSImageView viewImageView1 = this.mboundView6;
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(viewImageView1, joinUserFirst, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, joinUserNumber);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView7, joinUserNumberVisible);
        }
    }
}
