/*
 * Runs CalcActivity's calculator screen through its widgets under Robolectric. It checks the
 * computed text, the single button switching between Calculate and Clear, input validation,
 * keeping state across recreation, and the up arrow. Each test gets a freshly set-up activity.
 * enterAndPress fills both fields and clicks the button, and the other helpers read text or
 * enabled state by view id.
 */
package com.telratia.basicregularpolygons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CalcActivityTest {
    private ActivityController<CalcActivity> controller;
    private CalcActivity activity;

    @Before
    public void launch() {
        // setup() runs create, start and resume. The controller is kept so a test can recreate the
        // same activity later.
        controller = Robolectric.buildActivity(CalcActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Generic lookup, so callers pick the view type with this.<EditText>view(...) instead of
     * casting. A wrong type argument fails with ClassCastException where the result is used.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return this.<TextView>view(id).getText().toString();
    }

    private void enterAndPress(String sides, String length) {
        this.<EditText>view(R.id.numSidesEditText).setText(sides);
        this.<EditText>view(R.id.lengthSideEditText).setText(length);
        view(R.id.calculateButton).performClick();
    }

    private void assertInputsEnabled(boolean enabled) {
        assertEquals(enabled, view(R.id.numSidesEditText).isEnabled());
        assertEquals(enabled, view(R.id.lengthSideEditText).isEnabled());
        assertEquals(enabled, view(R.id.measurementSwitch).isEnabled());
    }

    @Test
    public void calculatesInMetresAndLocksTheInputs() {
        enterAndPress("5", "3");
        // Expected values for 5 sides of length 3: interior angle (5-2)*180/5 = 108, their sum
        // 540, exterior 360/5 = 72, diagonals 5*(5-3)/2 = 5, perimeter 5*3 = 15.
        assertEquals("Sides: 5\nEdges and Vertices: 5\nInternal Angle: 108.0°\nSum of Interior Angles: 540.0°"
                + "\nExterior Angle: 72.0°\nDiagonals: 5\nPerimeter: 15 m", text(R.id.resultsTextView));
        assertEquals(View.VISIBLE, view(R.id.resultsTextView).getVisibility());
        assertEquals("Clear", text(R.id.calculateButton));
        assertInputsEnabled(false);
    }

    @Test
    public void switchGivesThePerimeterInFeet() {
        // Flipping the switch before pressing changes only the unit on the perimeter line.
        view(R.id.measurementSwitch).performClick();
        enterAndPress("5", "3");
        assertTrue(text(R.id.resultsTextView).endsWith("\nPerimeter: 15 ft"));
    }

    @Test
    public void emptyFieldGetsItsOwnErrorAndSidesOutsideTheRangeGiveTheErrorText() {
        // An empty field is flagged on the field itself and the results stay hidden. A number
        // outside the range is instead reported in the results text.
        enterAndPress("", "3");
        assertNotNull(this.<EditText>view(R.id.numSidesEditText).getError());
        assertNull(this.<EditText>view(R.id.lengthSideEditText).getError());
        assertEquals("Calculate", text(R.id.calculateButton));
        assertEquals(View.INVISIBLE, view(R.id.resultsTextView).getVisibility());

        enterAndPress("2", "3");
        assertEquals("Error: Number of sides must be between 3 and 1000 (inclusive)", text(R.id.resultsTextView));
    }

    @Test
    public void clearEmptiesAndUnlocksTheInputs() {
        enterAndPress("5", "3");
        view(R.id.calculateButton).performClick();
        assertEquals("", text(R.id.numSidesEditText));
        assertEquals("", text(R.id.lengthSideEditText));
        assertInputsEnabled(true);
        assertEquals(View.GONE, view(R.id.resultsTextView).getVisibility());
        assertEquals("Calculate", text(R.id.calculateButton));
    }

    @Test
    public void rotationKeepsTheCalculatedScreen() {
        enterAndPress("12", "3");
        // Moving the cursor checks that the selection, and not just the text, comes back after
        // recreation.
        this.<EditText>view(R.id.numSidesEditText).setSelection(1);
        String result = text(R.id.resultsTextView);
        // recreate() destroys the activity and builds a new one from its saved state, so activity
        // must be reassigned before any more lookups.
        activity = controller.recreate().get();
        assertEquals("12", text(R.id.numSidesEditText));
        assertEquals(1, this.<EditText>view(R.id.numSidesEditText).getSelectionStart());
        assertEquals("3", text(R.id.lengthSideEditText));
        assertEquals(result, text(R.id.resultsTextView));
        assertEquals(View.VISIBLE, view(R.id.resultsTextView).getVisibility());
        assertEquals("Clear", text(R.id.calculateButton));
        assertInputsEnabled(false);
    }

    @Test
    public void upArrowShowsAndGoesBack() {
        // A bit test is used because the display options pack several flags into one int.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
