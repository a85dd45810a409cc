// Stand-in for InfiniteCycleViewPager's HorizontalInfiniteCycleViewPager
// (com.github.devlight:infinitecycleviewpager, not served by any registry): a ViewPager whose pages
// loop. It hands the pages to androidx ViewPager through an adapter that repeats the given one
// many times and starts in the middle; getCurrentItem answers the position in the given adapter.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class HorizontalInfiniteCycleViewPager extends ViewPager {

    /** How many times the pages repeat on each side of the start. */
    private static final int HALF_LOOPS = 500;

    private PagerAdapter pages;
    private int scrollDuration = -1;
    private Interpolator interpolator;

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        pages = adapter;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        final CycleAdapter cycle = new CycleAdapter();
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                cycle.notifyDataSetChanged();
                setCurrentItem(HALF_LOOPS * pages.getCount(), false);
            }
        });
        super.setAdapter(cycle);
        setCurrentItem(HALF_LOOPS * adapter.getCount(), false);
    }

    @Override
    public int getCurrentItem() {
        int count = pages == null ? 0 : pages.getCount();
        return count == 0 ? 0 : super.getCurrentItem() % count;
    }

    public void setScrollDuration(int duration) {
        scrollDuration = duration;
        installScroller();
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        installScroller();
    }

    /** ViewPager keeps its Scroller private: a fixed-duration one is put in its place. */
    private void installScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, scrollDuration < 0 ? duration : scrollDuration);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class CycleAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.getCount() * HALF_LOOPS * 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return pages.instantiateItem(container, position % pages.getCount());
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.destroyItem(container, position % Math.max(1, pages.getCount()), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return pages.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return pages.getItemPosition(object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            pages.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            pages.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.setPrimaryItem(container, position % pages.getCount(), object);
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
