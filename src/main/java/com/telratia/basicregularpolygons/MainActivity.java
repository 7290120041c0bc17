/*
 * Builds the launcher screen. It shows a list where each row has a shape's name with its picture
 * on the left, a details area that is filled by a fragment for the tapped row, and a button that
 * starts CalcActivity. ShapesInfo.SHAPE_NAMES and ShapesInfo.SHAPE_IMAGES are read at the same
 * position, so they must keep the same order and length.
 */
package com.telratia.basicregularpolygons;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The launcher: lists the shapes, shows the chosen shape's details below the list, and opens the
 * calculator.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView shapesList = findViewById(R.id.shapesList);
        shapesList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ShapesInfo.SHAPE_NAMES) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base adapter inflates or reuses the row and sets its text. The picture and
                // padding are set on every call, so a recycled row always gets the picture for its
                // new position.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setCompoundDrawablesWithIntrinsicBounds(ShapesInfo.SHAPE_IMAGES[position], 0, 0, 0);
                // Using the row's own left padding as the gap makes the space between picture and
                // text match the space before the picture.
                row.setCompoundDrawablePadding(row.getPaddingLeft());
                return row;
            }
        });
        shapesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // replace drops whatever fragment the details area held before, so only the most
                // recently tapped shape is shown.
                getFragmentManager().beginTransaction().replace(R.id.details, DetailsFragment.newInstance(position)).commit();
            }
        });
        findViewById(R.id.calculatorButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, CalcActivity.class));
            }
        });
    }
}
