/*
 * Collects feedback text and posts it to the feedback API under the current user's session. Setup
 * reads the session from the logged-in user, or opens the login screen when there is none. The
 * button click validates the text, runs the request on an IO thread and handles the result on the
 * main thread. Success closes the screen, and failure shows the server message.
 */
package com.elsanix.reforming.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.apis.mine.OptionsFeedBackApi;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.beans.response.home.EmptyBean;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.RetrofitInstance;
import com.elsanix.reforming.ui.home.LoginActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人中心
 */
public class SuggestFeedBackActivity extends BaseAppCompatActivity {

    @BindView(R.id.button)
    Button button;
    @BindView(R.id.et_feedback)
    EditText et_feedback;
    /**
     * Stays null when no user is logged in, because only the branch that found a user assigns it.
     */
    private String sessionId;
    private String content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("意见反馈").withBack();
        // When there is no user this only starts LoginActivity and setup continues. A later submit
        // would then send a null session.
        if (getUser_2() != null) {
            sessionId = getUser_2().sessionId;
        } else {
            Intent intent = new Intent(SuggestFeedBackActivity.this, LoginActivity.class);
            startActivity(intent);
        }
        // This initial read is overwritten on every click, so the value sent is always the text at
        // click time.
        content = et_feedback.getText().toString();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content = et_feedback.getText().toString();
                // getText().toString() does not return null, so in practice only empty text is
                // rejected. Whitespace-only input passes the check and is sent.
                if (content==null||content.equals("")) {
                    Toast.makeText(SuggestFeedBackActivity.this, "输入的内容不能为空", Toast.LENGTH_SHORT).show();
                }else {
                    // subscribeOn(io) keeps the network call off the UI thread, and
                    // observeOn(mainThread) lets the callbacks show toasts and finish the
                    // activity.
                    RetrofitInstance.Instance().create(OptionsFeedBackApi.class)
                            .yijianfanKui(sessionId,content)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiSubscriber<List<EmptyBean>>() {

                                @Override
                                public void onSuccess(List<EmptyBean> emptyBeen) {
                                    // The response list is ignored, and a successful call simply
                                    // closes the screen.
                                    finish();
                                }

                                @Override
                                public void onFail(String msg) {
                                    Toast.makeText(SuggestFeedBackActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        });

    }


}
