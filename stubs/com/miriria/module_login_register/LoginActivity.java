// Stand-in for the sign-in screen of the login module, which is not in this code (route
// "/login_register/login"). Views are built in code: a phone field, a code field, a button
// 获取验证码 that asks the server (/v1/svc/sms) for a code and fills it in (no SMS can be sent, so
// the answer carries the code), and a button 登录 that signs in (/v1/svc/sms/verify), saves the
// LoginResponse and opens the main screen. Errors show as a Toast.
package com.miriria.module_login_register;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.base.util.AppDataManager;
import com.frame.base.util.JsonUtil;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.network.NetWorkRequest;
import com.telbera.writer.ww_activity.WWMainActivity;

public class LoginActivity extends AppCompatActivity {

    public EditText phoneEt;
    public EditText codeEt;
    public Button codeBtn;
    public Button loginBtn;

    /** /v1/svc/sms 的答复 */
    public static class SmsCode {
        public String code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView titleTv = new TextView(this);
        titleTv.setText("手机号登录");
        titleTv.setTextSize(22);
        titleTv.setGravity(Gravity.CENTER);
        root.addView(titleTv);

        phoneEt = new EditText(this);
        phoneEt.setHint("请输入手机号");
        phoneEt.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(phoneEt);

        codeEt = new EditText(this);
        codeEt.setHint("请输入验证码");
        codeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(codeEt);

        codeBtn = new Button(this);
        codeBtn.setText("获取验证码");
        codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        root.addView(codeBtn);

        loginBtn = new Button(this);
        loginBtn.setText("登录");
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        root.addView(loginBtn);

        setContentView(root);
    }

    private void getCode() {
        NetWorkRequest.getVerificationCode(phoneEt.getText().toString().trim(), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                codeBtn.setEnabled(false);
            }

            @Override
            public void onEnd() {
                codeBtn.setEnabled(true);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                SmsCode smsCode = JsonUtil.fromJson(netWordResult.getData(), SmsCode.class);
                codeEt.setText(smsCode.code);
            }
        }));
    }

    private void login() {
        NetWorkRequest.checkVerificationCode(phoneEt.getText().toString().trim(), codeEt.getText().toString().trim(),
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {
                        loginBtn.setEnabled(false);
                    }

                    @Override
                    public void onEnd() {
                        loginBtn.setEnabled(true);
                    }

                    @Override
                    public void onFail(NetWordResult netWordResult, String message) {
                        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(NetWordResult netWordResult) {
                        LoginResponse loginResponse = JsonUtil.fromJson(netWordResult.getData(), LoginResponse.class);
                        AppDataManager.saveLoginResponse(loginResponse);
                        startActivity(new Intent(LoginActivity.this, WWMainActivity.class));
                        finish();
                    }
                }));
    }
}
