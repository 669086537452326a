/*
 * Checks that a TitlePageIndicator bound to a ViewPager follows the pager's current page and
 * passes page selections on to a listener set on the indicator. A three-page adapter supplies the
 * titles "Day 0" to "Day 2", and the indicator exposes the selected title as its content
 * description. The listener is given to the indicator, not the pager, so a selection reaching it
 * shows the indicator forwards it. The indicator is bound with setViewPager before the page
 * changes.
 */
package com.garmin.android.apps.phonelink.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The title strip above the pagers of the locations, weather and road screens. */
@RunWith(RobolectricTestRunner.class)
public class TitlePageIndicatorTest {

    /**
     * Minimal adapter: each page is a bare TextView added to the container, and getPageTitle gives
     * the text the indicator shows.
     */
    private static class TitledAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Day " + position;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view instantiateItem added; the pager pairs pages and views through the
            // identity check in isViewFromObject.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Test
    public void pageChangeMovesTheSelectedTitleAndReachesTheScreensListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        TitlePageIndicator indicator = new TitlePageIndicator(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        root.addView(indicator);
        root.addView(pager);
        activity.setContentView(root);
        pager.setAdapter(new TitledAdapter());
        final List<Integer> selected = new ArrayList<Integer>();
        ViewPager.SimpleOnPageChangeListener screen = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        };

        // Binds starting at page 1, so the title read right after is "Day 1" before any page
        // change.
        indicator.setViewPager(pager, 1);
        indicator.setOnPageChangeListener(screen);
        assertEquals("Day 1", indicator.getContentDescription());

        // false skips smooth scrolling so the change takes effect at once; idling the looper then
        // runs any queued callbacks.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Day 2", indicator.getContentDescription());
        // The last recorded selection is 2, so the pager's selection reached the listener given to
        // the indicator.
        assertEquals(2, (int) selected.get(selected.size() - 1));
    }
}
