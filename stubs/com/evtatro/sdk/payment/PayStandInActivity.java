// Stand-in for the billing SDK's buy / personal-data screens (opened by PayUtils): a plain
// screen showing its title and text, which say that the user is not a member.
package com.evtatro.sdk.payment;

import android.os.Bundle;
import android.widget.TextView;

import com.normedex.sdk.ui.BaseAppCompatActivity;

public class PayStandInActivity extends BaseAppCompatActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        TextView textView = new TextView(this);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextSize(18);
        textView.setText(getIntent().getStringExtra(EXTRA_TEXT));
        setContentView(textView);
        setDisplayHomeAsUpEnabled(true);
    }
}
