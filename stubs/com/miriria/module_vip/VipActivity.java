// Stand-in for the VIP (billing) screen of the VIP module, which is not in this code (route
// "/vip/vip"). Views are built in code: it shows the VIP offer and a buy button. No payment
// service exists here, so buying answers unpaid (a Toast) and the user's VIP stays unpaid.
package com.miriria.module_vip;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class VipActivity extends AppCompatActivity {

    public TextView offerTv;
    public Button buyBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView titleTv = new TextView(this);
        titleTv.setText("开通VIP");
        titleTv.setTextSize(22);
        titleTv.setGravity(Gravity.CENTER);
        root.addView(titleTv);

        offerTv = new TextView(this);
        offerTv.setText("VIP会员 30天 ¥30\n解锁全部书籍背景与封面");
        offerTv.setPadding(0, pad, 0, pad);
        root.addView(offerTv);

        buyBtn = new Button(this);
        buyBtn.setText("立即开通");
        buyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有支付服务：未支付，VIP 不开通
                Toast.makeText(VipActivity.this, "支付暂不可用，未完成支付", Toast.LENGTH_SHORT).show();
            }
        });
        root.addView(buyBtn);

        setContentView(root);
    }
}
