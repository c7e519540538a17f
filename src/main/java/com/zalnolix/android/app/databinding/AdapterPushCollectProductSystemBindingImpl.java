/*
 * Binds an IMMessage to a system message card. The title, description, date and action text go to
 * text views, and one flag on the message's hsCustomIMMessage decides whether the product
 * RecyclerView or the included single-product item is shown. The included
 * adapter_system_msg_product_item layout sits in the FrameLayout at slot 3 and is held as a child
 * binding at slot 7. Invalidation, pending checks, the lifecycle owner and execution are each
 * passed on to that child. Setters record dirty bits under the object's lock; executeBindings
 * takes them, writes every view, then runs the child's bindings.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zalnolix.android.app.R;

public class AdapterPushCollectProductSystemBindingImpl extends AdapterPushCollectProductSystemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots are: 0 the CardView root, 1 title, 2 description, 3 the FrameLayout, 4
        // the RecyclerView, 5 date, 6 action text, 7 the included item's binding, and 8
        // message_sys_content.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"adapter_system_msg_product_item"}, 
            new int[] {7}, 
            new int[] {
                R.layout.adapter_system_msg_product_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // message_sys_content is listed by id and held as a field, but executeBindings never
        // writes to it.
        sViewsWithIds.put(R.id.message_sys_content, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.zalnolix.android.app.databinding.AdapterSystemMsgProductItemBinding mboundView3;

    public AdapterPushCollectProductSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterPushCollectProductSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.layoutProductRecyclerView.setTag(null);
        this.layoutSystemMsgProductContent.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zalnolix.android.app.databinding.AdapterSystemMsgProductItemBinding) bindings[7];
        // Registers mboundView3 as a contained binding. The explicit calls in invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings keep the child in step with
        // this binding.
        setContainedBinding(this.mboundView3);
        this.messageDate.setTag(null);
        this.messageRightNowSee.setTag(null);
        this.messageSysDesc.setTag(null);
        this.messageSysTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, the child included, so the first pass writes every view even
        // with no message set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its own views are rewritten in the next pass.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included item has any.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 matches the id that setImMessage passes to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (42 == variableId) {
            setImMessage((com.zalnolix.android.app.conversation.IMMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImMessage(@Nullable com.zalnolix.android.app.conversation.IMMessage ImMessage) {
        this.mImMessage = ImMessage;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 test in executeBindings, so every bound view is
            // rewritten on the next pass, not just the ones whose values changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included item follows the same lifecycle as this card.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setImMessage landing after
            // this point sets a new bit and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imMessageSystemMessageContent = null;
        int isShowSystemProductListImLayoutProductRecyclerViewAndroidVisibleInvisibleGone = 0;
        com.zalnolix.android.app.conversation.IMMessage imMessage = mImMessage;
        int isShowSystemProductListImLayoutProductRecyclerViewAndroidVisibleGoneVisibleGone = 0;
        com.zalnolix.android.data.HSProductMessage imMessageHsCustomIMMessageProduct = null;
        java.lang.String imMessageTime = null;
        java.lang.String imMessageShowActionType = null;
        com.zalnolix.android.data.HSCustomIMMessage imMessageHsCustomIMMessage = null;
        boolean imMessageIsShowSystemContent = false;
        boolean imMessageHsCustomIMMessageIsShowSystemProductList = false;
        java.lang.String imMessageSystemMessageTitle = null;
        boolean imMessageIsShowActionTypeView = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, every local keeps its default from above: texts null,
                // product null and all flags false.
                if (imMessage != null) {
                    // read imMessage.systemMessageContent
                    imMessageSystemMessageContent = imMessage.getSystemMessageContent();
                    // read imMessage.systemMessageTitle
                    imMessageSystemMessageTitle = imMessage.getSystemMessageTitle();
                    // read imMessage.time
                    imMessageTime = imMessage.time();
                    // read imMessage.hsCustomIMMessage
                    imMessageHsCustomIMMessage = imMessage.getHsCustomIMMessage();
                }


                // A null hsCustomIMMessage also leaves the product null and all three show flags
                // false, even when the message itself has a title and a time.
                if (imMessageHsCustomIMMessage != null) {
                    // read imMessage.hsCustomIMMessage.isShowActionTypeView
                    imMessageIsShowActionTypeView = imMessageHsCustomIMMessage.isShowActionTypeView();
                    // read imMessage.hsCustomIMMessage.product
                    imMessageHsCustomIMMessageProduct = imMessageHsCustomIMMessage.getProduct();
                    // read imMessage.hsCustomIMMessage.isShowSystemProductList
                    imMessageHsCustomIMMessageIsShowSystemProductList = imMessageHsCustomIMMessage.isShowSystemProductList();
                    // read imMessage.hsCustomIMMessage.isShowSystemContent
                    imMessageIsShowSystemContent = imMessageHsCustomIMMessage.isShowSystemContent();
                    // read imMessage.hsCustomIMMessage.showActionType
                    imMessageShowActionType = imMessageHsCustomIMMessage.showActionType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(imMessageHsCustomIMMessageIsShowSystemProductList) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // The two visibilities are always opposite. If the flag is true, the RecyclerView
                // is VISIBLE and the included item is GONE. If it is false, which includes both
                // null cases above, the RecyclerView is GONE and the item is VISIBLE.
                if (imMessageHsCustomIMMessageIsShowSystemProductList) {
                    isShowSystemProductListImLayoutProductRecyclerViewAndroidVisibleInvisibleGone = View.VISIBLE;
                } else {
                    isShowSystemProductListImLayoutProductRecyclerViewAndroidVisibleInvisibleGone = View.GONE;
                }
                if (imMessageHsCustomIMMessageIsShowSystemProductList) {
                    isShowSystemProductListImLayoutProductRecyclerViewAndroidVisibleGoneVisibleGone = View.GONE;
                } else {
                    isShowSystemProductListImLayoutProductRecyclerViewAndroidVisibleGoneVisibleGone = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutProductRecyclerView.setVisibility(isShowSystemProductListImLayoutProductRecyclerViewAndroidVisibleInvisibleGone);
            // Each setVisibility is followed by reporting the same value to
            // VdsAgent.onSetViewVisibility.
            VdsAgent.onSetViewVisibility(this.layoutProductRecyclerView, isShowSystemProductListImLayoutProductRecyclerViewAndroidVisibleInvisibleGone);
            // The child receives the product even when its item is hidden, so a null product
            // reaches it whenever the message or its hsCustomIMMessage is null.
            this.mboundView3.setProduct(imMessageHsCustomIMMessageProduct);
            this.mboundView3.getRoot().setVisibility(isShowSystemProductListImLayoutProductRecyclerViewAndroidVisibleGoneVisibleGone);
            VdsAgent.onSetViewVisibility(this.mboundView3.getRoot(), isShowSystemProductListImLayoutProductRecyclerViewAndroidVisibleGoneVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, imMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageRightNowSee, imMessageShowActionType);
            // The action text and its isShowActionTypeView flag are applied separately;
            // messageSysDesc below follows the same pattern with isShowSystemContent.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.messageRightNowSee, imMessageIsShowActionTypeView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSysDesc, imMessageSystemMessageContent);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.messageSysDesc, imMessageIsShowSystemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSysTitle, imMessageSystemMessageTitle);
        }
        // This runs after setProduct above, so the child binds the product just handed to it. It
        // is called on every pass, even when none of this binding's bits was set.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
