/*
 * Checks the launcher under Robolectric. The package's launch intent must resolve to MainActivity,
 * and the list must show ten named rows with pictures. Tapping a row must fill the details area,
 * and its second child must open a web page. The button must start the calculator. chooseHexagon
 * taps row 3 and returns the details fragment's root view, whose first child is the text and
 * second the link control.
 */
package com.telratia.basicregularpolygons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        // Building the activity from the package's launch intent, after checking its target, also
        // tests the manifest's launcher entry.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telratia.basicregularpolygons");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private ViewGroup chooseHexagon() {
        ListView list = activity.findViewById(R.id.shapesList);
        shadowOf(list).performItemClick(3);
        // The fragment transaction is committed asynchronously, so the main looper is run until
        // idle before the details view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.details)).getChildAt(0);
    }

    @Test
    public void listsTheShapesWithTheirPictures() {
        ListView list = activity.findViewById(R.id.shapesList);
        assertEquals(10, list.getCount());
        for (int i = 0; i < 10; i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(ShapesInfo.SHAPE_NAMES[i], row.getText().toString());
            // Index 0 of getCompoundDrawables is the left drawable, which is the slot the adapter
            // fills.
            assertNotNull(row.getCompoundDrawables()[0]);
        }
    }

    @Test
    public void choosingAShapeShowsItsDetails() {
        TextView text = (TextView) chooseHexagon().getChildAt(0);
        assertTrue(text.getText().toString().startsWith("Name: Hexagon"));
    }

    @Test
    public void moreInformationOpensTheShapesAddress() {
        chooseHexagon().getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Hexagon", intent.getDataString());
    }

    @Test
    public void calculatorButtonOpensTheCalculator() {
        activity.findViewById(R.id.calculatorButton).performClick();
        assertEquals(CalcActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
