// Stand-in for Play services' OssLicensesMenuActivity (not served here): a plain Activity showing
// the title set by setActivityTitle and a line saying the licence list is not available here.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The library's class is an AppCompatActivity, while this one extends the platform Activity, so
 * support action bar calls and AppCompat theme attributes are not available here.
 */
public class OssLicensesMenuActivity extends Activity {
    private static final String DEFAULT_TITLE = "Open source licenses";

    private static volatile String activityTitle = DEFAULT_TITLE;

    public static void setActivityTitle(@NonNull String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = activityTitle;
        setTitle(title);

        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        root.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView noteView = new TextView(this);
        noteView.setText("The list of open source licences is not available in this build.");
        noteView.setPadding(0, padding / 2, 0, 0);
        root.addView(noteView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }
}
