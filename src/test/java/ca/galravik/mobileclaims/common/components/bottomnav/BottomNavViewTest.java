/*
 * Checks the bottom bar's selection rules. Built from its own layout with four items, the bar
 * starts with home on. A click switches on the clicked tab and switches the others off, and the
 * listener hears every click, including a repeat on the tab already on. setActive with a type no
 * tab has, here null, turns every tab off, and a later setActive switches on the matching tab.
 */
package ca.galravik.mobileclaims.common.components.bottomnav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ca.galravik.mobileclaims.R;
import navigation.BottomNavItemType;

@RunWith(RobolectricTestRunner.class)
public class BottomNavViewTest {

    @Test
    public void oneTabIsOnAtATimeAndEveryClickIsReported() {
        // No attributes are given, so the tabs found by id below come from the bar's own layout.
        BottomNavView bar = new BottomNavView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        BottomNavItemView home = bar.findViewById(R.id.bottom_nav_home);
        BottomNavItemView history = bar.findViewById(R.id.bottom_nav_history);
        assertEquals(4, bar.navItems.size());
        // Home starts selected.
        assertTrue(home.switchedOn);
        assertFalse(history.switchedOn);

        List<BottomNavItemType> clicked = new ArrayList<>();
        // clicked::add records the type of each clicked tab.
        bar.setOnNavItemClickListener(clicked::add);
        history.performClick();
        // A second click on the already selected tab is still reported, which makes the count 2.
        history.performClick();
        assertTrue(history.switchedOn);
        assertFalse(home.switchedOn);
        assertEquals(2, clicked.size());
        assertEquals(BottomNavItemType.HISTORY, clicked.get(1));

        // A type no tab has turns them all off.
        bar.setActive(null);
        for (BottomNavItemView item : bar.navItems) {
            assertFalse(item.switchedOn);
        }
        bar.setActive(BottomNavItemType.MY_PROFILE);
        assertTrue(((BottomNavItemView) bar.findViewById(R.id.bottom_nav_my_profile)).switchedOn);
    }
}
