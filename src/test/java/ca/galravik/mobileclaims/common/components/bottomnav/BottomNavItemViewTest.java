/*
 * Checks how a bottom navigation item is configured from XML attributes. The bottomNavItemType
 * attribute sets its type and label, and the label is hidden until the item is switched on and
 * hidden again when it is switched off. Building an item without that attribute throws with "This
 * field is required".
 */
package ca.galravik.mobileclaims.common.components.bottomnav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ca.galravik.mobileclaims.R;
import navigation.BottomNavItemType;

@RunWith(RobolectricTestRunner.class)
public class BottomNavItemViewTest {

    /**
     * Passes the type as a layout would write it, so "my_benefit" must resolve to MY_BENEFIT.
     */
    private static BottomNavItemView itemOfType(String type) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bottomNavItemType, type)
                .build();
        return new BottomNavItemView(RuntimeEnvironment.getApplication(), attrs);
    }

    @Test
    public void typeAttributeChoosesTheTabAndTheLabelShowsOnlyWhileOn() {
        BottomNavItemView item = itemOfType("my_benefit");

        assertEquals(BottomNavItemType.MY_BENEFIT, item.getBottomNavItemType());
        // No text attribute is given, so the label text has to come from the chosen type.
        assertEquals("My Benefits", item.labelView.getText().toString());
        assertEquals(View.GONE, item.labelView.getVisibility());

        item.setSwitch(true);
        assertEquals(View.VISIBLE, item.labelView.getVisibility());
        item.setSwitch(false);
        assertEquals(View.GONE, item.labelView.getVisibility());
    }

    @Test
    public void missingTypeAttributeFails() {
        try {
            // An empty attribute set, as if a layout left out bottomNavItemType.
            new BottomNavItemView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
            fail("an item without a type must not be built");
        } catch (RuntimeException expected) {
            assertEquals("This field is required", expected.getMessage());
        }
    }
}
