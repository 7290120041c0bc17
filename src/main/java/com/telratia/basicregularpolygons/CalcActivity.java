/*
 * Runs a calculator screen for a regular polygon, where the user enters a side count and a side
 * length and picks feet or meters. The one button has two roles, switched by the shared
 * `calculated` flag. The first tap with both fields filled computes the angles, the diagonals and
 * the perimeter, shows them and locks the inputs. The next tap clears the fields and hides the
 * results. The input text, cursor positions, flag, button label and results text are written to
 * the instance-state bundle and read back after recreation, so the screen returns to the same
 * mode.
 */
package com.telratia.basicregularpolygons;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

public class CalcActivity extends AppCompatActivity {
    Button calcButton;
    EditText numOfSides;
    EditText lengthOfSide;
    Switch measurementSwitch;
    TextView resultsTextView;
    /**
     * True while results are shown and the inputs are disabled; it decides whether the next button
     * tap computes or clears.
     */
    boolean calculated = false;
    /**
     * Set only by the switch listener; it picks the " ft" or " m" suffix on the perimeter line and
     * is not written to the saved bundle.
     */
    boolean feetRatherThanMeters = false;
    String resultsWithUnit = "";
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; each key written there
     * must match the key read back.
     */
    final static String STATE_NUMBER_OF_SIDES = "numberOfSides";
    final static String STATE_NUMBER_OF_SIDES_CURSOR = "numberOfSidesCursor";
    final static String STATE_LENGTH_OF_SIDE = "lengthOfSide";
    final static String STATE_LENGTH_OF_SIDE_CURSOR = "lengthOfSideCursor";
    final static String STATE_CALCULATED = "calculated";
    final static String STATE_CALC_BUTTON_TEXT = "calcButtonText";
    final static String STATE_RESULTS = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc);
        // The action bar may be absent under some themes, so it is checked before enabling the up
        // arrow.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        numOfSides = findViewById(R.id.numSidesEditText);
        lengthOfSide = findViewById(R.id.lengthSideEditText);
        calcButton = findViewById(R.id.calculateButton);
        resultsTextView = findViewById(R.id.resultsTextView);
        measurementSwitch = findViewById(R.id.measurementSwitch);
        measurementSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                feetRatherThanMeters = isChecked;
            }
        });
        // In landscape, scrolling and focusing are posted to the view's queue so they run after
        // the layout is in place rather than during onCreate.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            final ScrollView mScrollView = findViewById(R.id.activity_calc);
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.fullScroll(View.FOCUS_DOWN);
                    numOfSides.requestFocus();
                }
            });
        }
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two empty checks are independent, so both fields can show an error at once;
                // if either is empty, neither branch below runs and the screen stays as it was.
                if(numOfSides.getText().toString().length() == 0) {
                    numOfSides.setError("Number of sides is required!");
                }
                if(lengthOfSide.getText().toString().length() == 0) {
                    lengthOfSide.setError("Length of side is required!");
                }
                // Second tap (results showing): restore the calculate label, empty and re-enable
                // the inputs, and hide the results.
                if(numOfSides.getText().toString().length() != 0 && lengthOfSide.getText().toString().length() != 0 && calculated) {
                    calcButton.setText(R.string.calculate_button);
                    numOfSides.setText("");
                    lengthOfSide.setText("");
                    numOfSides.setEnabled(true);
                    lengthOfSide.setEnabled(true);
                    numOfSides.requestFocus();
                    measurementSwitch.setEnabled(true);
                    calculated = false;
                    resultsTextView.setVisibility(View.GONE);
                } else if(numOfSides.getText().toString().length() != 0 && lengthOfSide.getText().toString().length() != 0 && !calculated) {
                    calcButton.setText(R.string.clear_button);
                    numOfSides.setEnabled(false);
                    lengthOfSide.setEnabled(false);
                    measurementSwitch.setEnabled(false);
                    calculated = true;
                    if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        final ScrollView mScrollView = findViewById(R.id.activity_calc);
                        mScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                mScrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                    }
                    int n = Integer.parseInt(numOfSides.getText().toString());
                    int length = Integer.parseInt(lengthOfSide.getText().toString());
                    // The product is computed in int and then widened; e.g. n=5, length=4 gives
                    // sum 540.0, interior 108.0, exterior 72.0, diagonals 5 and perimeter 20.
                    double sumOfInteriorAngles = (n - 2) * 180;
                    double interiorAngle = sumOfInteriorAngles / n;
                    double exteriorAngle = 180 - interiorAngle;
                    // One of n and n-3 is always even, so the integer division is exact (n=6 gives
                    // 6*3/2 = 9).
                    int diagonals = (n * (n - 3)) / 2;
                    int perimeter = n * length;
                    // The range check comes after the values are computed; a count outside 3..1000
                    // shows only the error text, but `calculated` is already true, so the next tap
                    // clears.
                    if(feetRatherThanMeters && Integer.parseInt(numOfSides.getText().toString()) >= 3 && Integer.parseInt(numOfSides.getText().toString()) <= 1000) {
                        resultsWithUnit = "Sides: " + n + "\nEdges and Vertices: " + n + "\nInternal Angle: " + interiorAngle + "\u00B0" + "\nSum of Interior Angles: " + sumOfInteriorAngles + "\u00B0" + "\nExterior Angle: " + exteriorAngle + "\u00B0" + "\nDiagonals: " + diagonals + "\nPerimeter: " + perimeter + " ft";
                    } else if(!feetRatherThanMeters && Integer.parseInt(numOfSides.getText().toString()) >= 3 && Integer.parseInt(numOfSides.getText().toString()) <= 1000) {
                        resultsWithUnit = "Sides: " + n + "\nEdges and Vertices: " + n + "\nInternal Angle: " + interiorAngle + "\u00B0" + "\nSum of Interior Angles: " + sumOfInteriorAngles + "\u00B0" + "\nExterior Angle: " + exteriorAngle + "\u00B0" + "\nDiagonals: " + diagonals + "\nPerimeter: " + perimeter + " m";
                    } else {
                        resultsWithUnit = "Error: Number of sides must be between 3 and 1000 (inclusive)";
                    }
                    resultsTextView.setText(resultsWithUnit);
                    resultsTextView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Every menu item, including the up arrow, acts as back navigation and is reported as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Cursor positions are saved along with the text so that restoring can put each caret back
        // where it was.
        savedInstanceState.putString(STATE_NUMBER_OF_SIDES, numOfSides.getText().toString());
        savedInstanceState.putInt(STATE_NUMBER_OF_SIDES_CURSOR, numOfSides.getSelectionStart());
        savedInstanceState.putString(STATE_LENGTH_OF_SIDE, lengthOfSide.getText().toString());
        savedInstanceState.putInt(STATE_LENGTH_OF_SIDE_CURSOR, lengthOfSide.getSelectionStart());
        savedInstanceState.putBoolean(STATE_CALCULATED, calculated);
        savedInstanceState.putString(STATE_CALC_BUTTON_TEXT, calcButton.getText().toString());
        savedInstanceState.putString(STATE_RESULTS, resultsTextView.getText().toString());
    }
    /**
     * Runs after onCreate, so it overwrites the freshly inflated views with the saved text, label
     * and mode.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            numOfSides.setText(savedInstanceState.getString(STATE_NUMBER_OF_SIDES));
            numOfSides.setSelection(savedInstanceState.getInt(STATE_NUMBER_OF_SIDES_CURSOR));
            lengthOfSide.setText(savedInstanceState.getString(STATE_LENGTH_OF_SIDE));
            lengthOfSide.setSelection(savedInstanceState.getInt(STATE_LENGTH_OF_SIDE_CURSOR));
            calculated = savedInstanceState.getBoolean(STATE_CALCULATED);
            calcButton.setText(savedInstanceState.getString(STATE_CALC_BUTTON_TEXT));
            resultsTextView.setText(savedInstanceState.getString(STATE_RESULTS));
            // The disabled state of the inputs is rebuilt from the flag; when not calculated, the
            // results view is made INVISIBLE rather than GONE.
            if(calculated) {
                resultsTextView.setVisibility(View.VISIBLE);
                numOfSides.setEnabled(false);
                lengthOfSide.setEnabled(false);
                measurementSwitch.setEnabled(false);
            } else {
                resultsTextView.setVisibility(View.INVISIBLE);
            }
        }
        super.onRestoreInstanceState(savedInstanceState);
    }
}
