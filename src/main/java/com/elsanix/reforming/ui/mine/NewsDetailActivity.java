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
     * Sets up only the layout, bound views and title. The three text views keep whatever the
     * layout gives them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the three bound ids, or bind throws.
        setContentView(R.layout.my_news_detail);
        ButterKnife.bind(this);
        setNoTitleBar();
        showTitle("消息详情").withBack();

    }

}
