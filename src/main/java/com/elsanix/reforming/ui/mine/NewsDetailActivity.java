/*
 * Shows one message's detail screen: after binding the three text views and setting the title bar,
 * it fills them from the launching intent's string extras name, time and content.
 */
package com.elsanix.reforming.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;

/**
 * 消息详情界面
 */
public class NewsDetailActivity extends BaseAppCompatActivity {


    @BindView(R.id.tv_news_title)
    TextView tv_news_title;
    @BindView(R.id.tv_news_time)
    TextView tv_news_time;
    @BindView(R.id.tv_news_content)
    TextView tv_news_content;
    private Dialog loadingDialog;


    /**
     * Shows the message the list handed on: its name, time and content.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_news_detail);
        // Binding must follow setContentView so the three ids are found in this layout.
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("消息详情").withBack();
        tv_news_title.setText(getIntent().getStringExtra("name"));
        tv_news_time.setText(getIntent().getStringExtra("time"));
        tv_news_content.setText(getIntent().getStringExtra("content"));

    }

}
