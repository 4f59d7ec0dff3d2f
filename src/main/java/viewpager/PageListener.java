package viewpager;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager.OnPageChangeListener in the shorter form the app's page listeners implement (no page
 * position on scrolling); the pager's calls are handed on to it.
 */
public interface PageListener extends ViewPager.OnPageChangeListener {

    void onStateChanged(int state);

    void onScrolled(float positionOffset, int positionOffsetPixels);

    void onSelected(int position);

    @Override
    default void onPageScrollStateChanged(int state) {
        onStateChanged(state);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onScrolled(positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageSelected(int position) {
        onSelected(position);
    }
}
