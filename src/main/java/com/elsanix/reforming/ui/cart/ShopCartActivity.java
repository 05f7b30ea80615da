/*
 * Hosts the cart fragment in a container and closes itself when a redirect event arrives. onCreate
 * builds a TabCartFragment, passes it the showBack flag from its own intent, and swaps it into
 * frameLayout. The activity then registers on the shared shopCartEventBus. onDestroy unregisters
 * it so the bus stops delivering events to a destroyed instance.
 */
package com.elsanix.reforming.ui.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.elsanix.reforming.R;
import com.elsanix.reforming.base.BaseAppCompatActivity;
import com.elsanix.reforming.ui.TabCartFragment;
import com.elsanix.reforming.utils.EventBusFactory;
import com.elsanix.reforming.utils.events.ShopCartRedirectEvent;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ShopCartActivity extends BaseAppCompatActivity {
    private TabCartFragment cartFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        setNoTitleBar();
        init();
        EventBusFactory.shopCartEventBus.register(this);
    }

    private void init() {
        // init is called only from onCreate, so the fragment is created once per activity
        // instance.
        if (cartFragment == null) {
            cartFragment = new TabCartFragment();
        }
        // Defaults to false when the caller set no showBack extra; the flag is passed unchanged in
        // the fragment's arguments.
        boolean showBack = getIntent().getBooleanExtra("showBack", false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", showBack);
        cartFragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in frameLayout before adding this one.
        transaction.replace(R.id.frameLayout, cartFragment);
        transaction.commit();
    }

    /**
     * 结束当前页面
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventRedirect(ShopCartRedirectEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check lets onDestroy run safely even if registration in onCreate never
        // happened.
        if (EventBusFactory.shopCartEventBus.isRegistered(this)) {
            EventBusFactory.shopCartEventBus.unregister(this);
        }
        super.onDestroy();
    }
}
