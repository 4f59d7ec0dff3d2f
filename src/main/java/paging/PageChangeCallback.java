package paging;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 page callback that also carries one object for its owner (kind says which use):
 * a pager's dispatcher, or the database wrapper a helper caches here. The page methods do nothing
 * unless overridden.
 */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public Object cache;
    public final int kind;

    public PageChangeCallback(Object cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }

    /** The pixel offset is dropped: listeners here only use the fraction. */
    public void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
