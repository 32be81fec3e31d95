/*
 * Stand-in for the SliderView of the autoimageslider library, which no registry serves: written
 * from its callers in this app. The pages sit side by side, each as wide as the slider, in a
 * horizontally scrolling strip.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Shows the pages of a SliderViewAdapter, one slider width each.
 */
public class SliderView extends HorizontalScrollView {

    private final LinearLayout pages;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.HORIZONTAL);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the pages with the adapter's: a holder per position, bound and added in order.
     */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pages.removeAllViews();
        addPages(adapter);
        scrollTo(0, 0);
    }

    private <VH extends SliderViewAdapter.ViewHolder> void addPages(SliderViewAdapter<VH> adapter) {
        for (int position = 0; position < adapter.getCount(); position++) {
            VH holder = adapter.onCreateViewHolder(pages);
            adapter.onBindViewHolder(holder, position);
            pages.addView(holder.itemView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Makes every page as wide as the slider before measuring.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
