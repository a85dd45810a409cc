// Stand-in for the SDK's feedback screen: a plain screen with the given title, a text field for
// the feedback and one for a contact; sending hands both to XMBApi.sendFeedback (the stand-in
// server records it).
package android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.valsavia.mta.util.XMBApi;

public class FeedbackUIV2 extends BaseAppCompatActivity {

    public static final String EXTRA_TITLE = "title";

    public static void start(Activity activity, String title) {
        Intent intent = new Intent(activity, FeedbackUIV2.class);
        intent.putExtra(EXTRA_TITLE, title);
        BaseUtils.startActivity(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        setDisplayHomeAsUpEnabled(true);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        final EditText content = new EditText(this);
        content.setHint("请输入反馈内容");
        content.setMinLines(4);
        final EditText contact = new EditText(this);
        contact.setHint("联系方式（选填）");
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                BaseUtils.showMessage("反馈内容不能为空");
                return;
            }
            String who = contact.getText().toString().trim();
            XMBApi.sendFeedback(TextUtils.isEmpty(who) ? null : who, text);
            BaseUtils.showMessage("感谢反馈");
            finish();
        });
        layout.addView(content);
        layout.addView(contact);
        layout.addView(send);
        setContentView(layout);
    }
}
