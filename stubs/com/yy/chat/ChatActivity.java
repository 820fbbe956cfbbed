// Stand-in for the IM chat screen of the chat module, which is not in this code (route
// "/chat/chat"). The IM cloud can't be reached, so it only shows the peer it was given: the
// extras toUserName (String), toUserId (long) and toUserImId (String). Views are built in code.
package com.yy.chat;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ChatActivity extends AppCompatActivity {

    public TextView nameTv;
    public TextView idTv;
    public TextView imIdTv;

    public long toUserId;
    public String toUserName;
    public String toUserImId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toUserId = getIntent().getLongExtra("toUserId", 0);
        toUserName = getIntent().getStringExtra("toUserName");
        toUserImId = getIntent().getStringExtra("toUserImId");

        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        nameTv = new TextView(this);
        nameTv.setText(toUserName);
        nameTv.setTextSize(22);
        nameTv.setGravity(Gravity.CENTER);
        root.addView(nameTv);

        idTv = new TextView(this);
        idTv.setText("用户ID：" + toUserId);
        root.addView(idTv);

        imIdTv = new TextView(this);
        imIdTv.setText("IM账号：" + toUserImId);
        root.addView(imIdTv);

        setContentView(root);
    }
}
