package com.telridex.copa.oro;

import android.app.Activity;
import android.view.View;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.telridex.copa.oro.app.R;

/**
 * Ties a page's scroll view to the header of the activity that shows it: scrolling the page down
 * moves the header up by the distance scrolled, at most its height, and scrolling back brings it
 * down again.
 */
public class MaterialViewPagerHelper {

    /**
     * Every scroll callback of scrollView also goes to callbacks, when they are not null.
     */
    public static void registerScrollView(final Activity activity, ObservableScrollView scrollView,
                                          final ObservableScrollViewCallbacks callbacks) {
        scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                View header = activity.findViewById(R.id.header);
                header.setTranslationY(-Math.min(scrollY, header.getHeight()));
                if (callbacks != null) {
                    callbacks.onScrollChanged(scrollY, firstScroll, dragging);
                }
            }

            @Override
            public void onDownMotionEvent() {
                if (callbacks != null) {
                    callbacks.onDownMotionEvent();
                }
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                if (callbacks != null) {
                    callbacks.onUpOrCancelMotionEvent(scrollState);
                }
            }
        });
    }
}
