// Stand-in for XRecyclerView's SuperRecyclerView (library not served): a RecyclerView with header
// views above the adapter's items and a footer row below them that says "loading" while more is
// loading and "no more" once setNoMore(true). When the list stops scrolling with one of its last
// items (limitNumberToCallLoadMore from the end) on screen, onLoadMore is called once until
// loadMoreComplete/setNoMore; with pull-refresh on, pulling down at the top past a threshold and
// letting go calls onRefresh until refreshComplete. Change notices from the adapter are passed on
// with their positions unchanged: callers add the header count themselves.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SuperRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_HEADER_BASE = -10000;
    private static final int TYPE_FOOTER = -20000;

    private final List<View> headers = new ArrayList<>();
    private final FrameLayout footer;
    private final TextView footerText;
    private String loadingText = "正在加载...";
    private String noMoreText = "没有更多了";
    private LoadingListener loadingListener;
    private WrapAdapter wrapAdapter;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private int limitNumberToCallLoadMore = 1;
    private boolean loadingData;
    private boolean noMore;
    private boolean refreshing;
    private float pullStartY = -1;
    private float pullDistance;
    private final float pullThreshold;
    private final Paint pullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        pullThreshold = 60 * density;
        pullPaint.setTextSize(14 * density);
        pullPaint.setColor(Color.GRAY);
        pullPaint.setTextAlign(Paint.Align.CENTER);
        footer = new FrameLayout(context);
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerText.setTextColor(Color.GRAY);
        int pad = (int) (12 * density);
        footerText.setPadding(pad, pad, pad, pad);
        footer.addView(footerText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        updateFooter();
    }

    // ---- settings ----

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public boolean getPullRefreshEnabled() {
        return pullRefreshEnabled;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public boolean getLoadingMoreEnabled() {
        return loadingMoreEnabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled == enabled) return;
        loadingMoreEnabled = enabled;
        if (!enabled) loadingData = false;
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public int getLimitNumberToCallLoadMore() {
        return limitNumberToCallLoadMore;
    }

    public void setLimitNumberToCallLoadMore(int limit) {
        limitNumberToCallLoadMore = limit;
    }

    public void setFootLoadingText(String text) {
        loadingText = text;
        updateFooter();
    }

    public void setFootNoMoreText(String text) {
        noMoreText = text;
        updateFooter();
    }

    public void addHeaderView(View view) {
        if (view == null || headers.contains(view)) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        headers.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public int getHeaderViewSize() {
        return headers.size();
    }

    // ---- state ----

    public void loadMoreComplete() {
        loadingData = false;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
        updateFooter();
    }

    /**
     * Only the refreshing flag is cleared here. XRecyclerView's refreshComplete also resets the
     * no-more state, while this stub clears noMore when a pull-refresh fires, so a setNoMore(true)
     * made during the refresh stays in force afterwards.
     */
    public void refreshComplete() {
        refreshing = false;
        invalidate();
    }

    public void destroy() {
        loadingListener = null;
        headers.clear();
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    private void updateFooter() {
        if (noMore) {
            footerText.setText(noMoreText);
            footerText.setVisibility(VISIBLE);
        } else if (loadingData) {
            footerText.setText(loadingText);
            footerText.setVisibility(VISIBLE);
        } else {
            footerText.setVisibility(GONE);
        }
    }

    // ---- adapter ----

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) wrapAdapter.detach();
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapAdapter != null && wrapAdapter.isExtra(position)) return grid.getSpanCount();
                    return inner.getSpanSize(position);
                }
            });
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        };

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
            setHasStableIds(inner.hasStableIds());
        }

        void detach() {
            inner.unregisterAdapterDataObserver(observer);
        }

        private boolean hasFooter() {
            return loadingMoreEnabled;
        }

        boolean isExtra(int position) {
            return position < headers.size() || (hasFooter() && position == getItemCount() - 1);
        }

        @Override
        public int getItemCount() {
            // Unlike XRecyclerView, whose item count always includes a refresh-header row at
            // position 0, this stub has no such row because the pull text is drawn on the canvas.
            // Item positions are therefore shifted only by the added headers. For example, two
            // headers and five items with load-more on give 2 + 5 + 1 = 8 rows, with the items at
            // positions 2 to 6.
            return headers.size() + inner.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) return TYPE_HEADER_BASE - position;
            if (hasFooter() && position == getItemCount() - 1) return TYPE_FOOTER;
            // Inner view types are passed through without a check. XRecyclerView throws when an
            // adapter returns one of the types it reserves for itself, but here an inner type of
            // -20000 would get the footer's box.
            return inner.getItemViewType(position - headers.size());
        }

        @Override
        public long getItemId(int position) {
            if (isExtra(position)) return NO_ID;
            return inner.getItemId(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View extra = null;
            if (viewType == TYPE_FOOTER) {
                extra = footer;
            } else if (viewType <= TYPE_HEADER_BASE && viewType > TYPE_FOOTER) {
                int index = TYPE_HEADER_BASE - viewType;
                if (index < headers.size()) extra = headers.get(index);
            }
            if (extra == null) return inner.onCreateViewHolder(parent, viewType);
            // RecyclerView may make a second holder of a header or the footer while the first is still laid out
            // (a change animation keeps the old one): each holder gets a box of its own and the view goes into
            // the box of the holder bound last, so no view is held by two holders.
            ViewGroup.LayoutParams lp = extra.getLayoutParams();
            FrameLayout.LayoutParams own = lp instanceof ViewGroup.MarginLayoutParams
                    ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                    : lp != null ? new FrameLayout.LayoutParams(lp)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            StaggeredGridLayoutManager.LayoutParams full = new StaggeredGridLayoutManager.LayoutParams(
                    own.width == ViewGroup.LayoutParams.MATCH_PARENT ? own.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    own.height == ViewGroup.LayoutParams.MATCH_PARENT ? own.height : ViewGroup.LayoutParams.WRAP_CONTENT);
            full.setFullSpan(true);
            // in a horizontal list the footer takes only its text's width, none while it shows nothing
            if (extra == footer && getLayoutManager() != null && getLayoutManager().canScrollHorizontally()) {
                full.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            extra.setLayoutParams(own);
            FrameLayout box = new FrameLayout(getContext());
            box.setLayoutParams(full);
            return new ViewHolder(box) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (isExtra(position)) {
                View extra = position < headers.size() ? headers.get(position) : footer;
                if (extra.getParent() != holder.itemView) {
                    if (extra.getParent() instanceof ViewGroup) ((ViewGroup) extra.getParent()).removeView(extra);
                    ((ViewGroup) holder.itemView).addView(extra);
                }
                return;
            }
            inner.onBindViewHolder(holder, position - headers.size(), payloads);
        }

        private boolean isInner(ViewHolder holder) {
            int type = holder.getItemViewType();
            return type > TYPE_HEADER_BASE || type <= TYPE_FOOTER - 1;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (isInner(holder)) inner.onViewAttachedToWindow(holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (isInner(holder)) inner.onViewDetachedFromWindow(holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (isInner(holder)) inner.onViewRecycled(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }

    // ---- load more ----

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled || loadingData
                || noMore || refreshing || wrapAdapter == null) {
            return;
        }
        int dataCount = wrapAdapter.inner.getItemCount();
        if (dataCount == 0) return;
        // XRecyclerView takes the last visible position from its layout manager and also needs
        // more items than laid-out children. This stub counts only children that are really on
        // screen and accepts any non-empty data, so a list that fits on one screen still calls
        // onLoadMore when its scrolling settles. For example, with three items and no headers the
        // count is 4, and last position 2 >= 4 - 1 - 1.
        if (lastVisiblePosition() >= wrapAdapter.getItemCount() - 1 - limitNumberToCallLoadMore) {
            loadingData = true;
            updateFooter();
            loadingListener.onLoadMore();
        }
    }

    /** Highest adapter position among children that are really on screen (clipped by parents). */
    private int lastVisiblePosition() {
        int last = -1;
        Rect rect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!child.getGlobalVisibleRect(rect)) continue;
            last = Math.max(last, getChildAdapterPosition(child));
        }
        return last;
    }

    // ---- pull to refresh ----

    private boolean atTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pullRefreshEnabled && loadingListener != null && !refreshing) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    pullStartY = atTop() ? e.getRawY() : -1;
                    pullDistance = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (pullStartY < 0 && atTop()) pullStartY = e.getRawY();
                    if (pullStartY >= 0) {
                        pullDistance = Math.max(0, (e.getRawY() - pullStartY) / 2f);
                        if (pullDistance > 0) {
                            invalidate();
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean fire = pullDistance >= pullThreshold && e.getActionMasked() == MotionEvent.ACTION_UP;
                    pullStartY = -1;
                    pullDistance = 0;
                    invalidate();
                    if (fire) {
                        refreshing = true;
                        noMore = false;
                        updateFooter();
                        loadingListener.onRefresh();
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        if (pullDistance > 0 || refreshing) {
            String text = refreshing ? "正在刷新..." : pullDistance >= pullThreshold ? "释放立即刷新" : "下拉刷新";
            c.drawText(text, getWidth() / 2f, pullPaint.getTextSize() * 1.5f, pullPaint);
        }
    }
}
