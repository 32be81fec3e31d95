/*
 * Stand-in for the PaginatedAdapter of the paginatedrecyclerview library, which no registry
 * serves: a small working pager written from its callers in this app.
 */
package com.softrunapps.paginatedrecyclerview;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter that holds its items and asks for more pages.
 * Pages count from 1: each submitItems appends one page and reports it with onCurrentPage. When
 * the list is scrolled to its last item, the listener hears once per submitted page: onNextPage
 * with the following page number if the last page was full (at least pageSize items),
 * onFinish otherwise.
 */
public abstract class PaginatedAdapter<ITEM, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Hears about the pages of a PaginatedAdapter.
     */
    public interface OnPaginationListener {

        void onCurrentPage(int page);

        void onNextPage(int page);

        void onFinish();
    }

    private final List<ITEM> items = new ArrayList<>();
    private int pageSize = 10;
    private int currentPage = 0;
    private int lastPageItemCount = 0;
    private boolean endReported = true;
    private OnPaginationListener onPaginationListener;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            if (view.getAdapter() != PaginatedAdapter.this || endReported || items.isEmpty()) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == items.size() - 1) {
                endReported = true;
                if (onPaginationListener == null) {
                    return;
                }
                if (lastPageItemCount >= pageSize) {
                    onPaginationListener.onNextPage(currentPage + 1);
                } else {
                    onPaginationListener.onFinish();
                }
            }
        }
    };

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ITEM getItem(int position) {
        return items.get(position);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOnPaginationListener(OnPaginationListener listener) {
        onPaginationListener = listener;
    }

    /**
     * Shows this adapter in the list (with a LinearLayoutManager if the list has no layout
     * manager yet) and watches its scrolling for the end of the list.
     */
    public void setDefaultRecyclerView(RecyclerView recyclerView, AppCompatActivity activity) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.removeOnScrollListener(scrollListener);
            }
            this.recyclerView = recyclerView;
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Appends the next page and reports its number.
     */
    public void submitItems(Collection<? extends ITEM> page) {
        int start = items.size();
        items.addAll(page);
        notifyItemRangeInserted(start, page.size());
        currentPage++;
        lastPageItemCount = page.size();
        endReported = false;
        if (onPaginationListener != null) {
            onPaginationListener.onCurrentPage(currentPage);
        }
    }
}
