/*
 * Builds, in code, a detail pane for one polygon chosen by an index held in the fragment
 * arguments. The view is a vertical layout with a padded text block from ShapesInfo.INFO and an
 * underlined, link-styled button below it. Tapping the button sends a view intent for the web
 * address at the same index in ShapesInfo.MOREINFO.
 */
package com.telratia.basicregularpolygons;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DetailsFragment extends Fragment {
    /**
     * The index goes into the arguments bundle, which the framework keeps when it recreates the
     * fragment, instead of into a constructor parameter.
     */
    public static DetailsFragment newInstance(int index) { /*Make a new instance of details fragment*/
        DetailsFragment f = new DetailsFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);
        return f;
    }
    public int getShownIndex() {
        // Falls back to 0 (the triangle) when no index was stored; callers must pass an index
        // valid for every ShapesInfo array.
        return getArguments().getInt("index", 0);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getActivity());
        // Converts 15 dp to pixels for the current screen density, so the padding keeps the same
        // physical size across devices.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getActivity().getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        linearLayout.addView(text, 0);
        text.setText(ShapesInfo.INFO[getShownIndex()]);
        // The single-argument setTextAppearance exists only from API 23; older devices use the
        // deprecated form that takes a Context.
        if (Build.VERSION.SDK_INT < 23) {
            text.setTextAppearance(text.getContext(), android.R.style.TextAppearance_Medium);
        } else {
            text.setTextAppearance(android.R.style.TextAppearance_Medium);
        }
        text.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorPrimaryDark));
        Button moreInfoButton = new Button(getActivity());
        moreInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW);
                // Reads the index again at click time, so the address always matches the text
                // shown.
                myWebLink.setData(Uri.parse(ShapesInfo.MOREINFO[getShownIndex()]));
                startActivity(myWebLink);
            }
        });
        linearLayout.addView(moreInfoButton, 1);
        moreInfoButton.setText(R.string.more_information);
        moreInfoButton.setPadding(padding, 0, 0, padding);
        moreInfoButton.setBackgroundColor(Color.TRANSPARENT);
        // Removing the transformation method stops the button's default all-caps styling, so the
        // label appears as written.
        moreInfoButton.setTransformationMethod(null);
        moreInfoButton.setGravity(Gravity.START);
        if (Build.VERSION.SDK_INT < 23) {
            moreInfoButton.setTextAppearance(text.getContext(), android.R.style.TextAppearance_Medium);
        } else {
            moreInfoButton.setTextAppearance(android.R.style.TextAppearance_Medium);
        }
        moreInfoButton.setTextColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.colorPrimary));
        // ORs in the underline flag so the existing paint flags are kept, completing the hyperlink
        // look along with the transparent background.
        moreInfoButton.setPaintFlags(moreInfoButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        return linearLayout;
    }
}
