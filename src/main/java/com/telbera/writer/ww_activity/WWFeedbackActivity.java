/*
 * Lets the user submit feedback text along with a phone number that is not checked. The send tap
 * rejects blank feedback and hands both fields to the presenter. The presenter answers through
 * onFeedback, which closes the screen with a confirmation toast, or through onMessageShow, which
 * shows its message.
 */
package com.telbera.writer.ww_activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import art.jqxm.yrkr.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbera.writer.ww_base.WWActivity;
import com.telbera.writer.ww_mvp.feedback.FeedbackPresenter;
import com.telbera.writer.ww_mvp.feedback.FeedbackView;

public class WWFeedbackActivity extends WWActivity implements FeedbackView{

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.phoneEt)
    public EditText phoneEt;
    @BindView(R.id.feedbackEt)
    public EditText feedbackEt;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public FeedbackPresenter presenter;

    public static void jump(Context context){
        context.startActivity(new Intent(context,WWFeedbackActivity.class));
    }
    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        presenter = new FeedbackPresenter(this);
    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // Trimmed only for this check, so feedback made only of whitespace is rejected.
                // The text sent below keeps its surrounding spaces, and the phone field may be
                // empty.
                if(feedbackEt.getText().toString().trim().equals("")){
                    showCustomToast("请输入反馈意见");
                    return;
                }
                presenter.feedBack(feedbackEt.getText().toString(),phoneEt.getText().toString());
                break;
        }
    }

    @Override
    public void onFeedback() {
        finish();
        showCustomToast("反馈成功，我们将跟进处理");
    }

    @Override
    public void onMessageShow(String message) {
       showCustomToast(message);
    }

    /**
     * The presenter's begin and finish notices are ignored, so no progress indicator appears while
     * the request runs.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
