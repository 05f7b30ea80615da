/*
 * Holds one process-wide EventBus for each kind of app event, each created once when the class
 * loads and reached through a public static field. Every field is its own bus with its own
 * subscriber registry, so a subscriber registered on one bus never receives events posted to
 * another. The sender and receiver of an event must therefore use the same field. A component
 * should unregister from the bus it registered on, because a bus keeps a reference to each
 * registered subscriber until it is unregistered.
 */
package com.elsanix.reforming.utils;

import de.greenrobot.event.EventBus;

public class EventBusFactory {
    public static EventBus mainEventBus = new EventBus();//切换Tab事件

    public static EventBus shopCartEventBus = new EventBus();//购物车加减事件


    public static EventBus marketEventBus = new EventBus();//拿钱猫刷新事件

    public static EventBus enterpriseRedirectEvent = new EventBus();//切换商学院tab

    public static EventBus searchEvent = new EventBus(); //首页商学院点击事件

    public static EventBus shopCartChooseAllEvent = new EventBus(); //购物车全选

    public static EventBus shopCartChooseAllReflexEvent = new EventBus(); //购物车全选反射

    public static EventBus myCollectEvent = new EventBus(); //我的收藏刷新

    public static EventBus slideMenuEvent = new EventBus(); //slideMenu侧滑菜单


    public static EventBus checkBoxEvent = new EventBus(); //购物车CheckBox控制事件

    public static EventBus manyCheckBoxDeleteEvent = new EventBus(); //购物车Delete按钮点击事件

    public static EventBus secondKillFreshEvent = new EventBus(); //秒杀刷新事件

    public static EventBus myOrderEvent = new EventBus(); //我的订单刷新事件

    public static EventBus myDefaultAddress = new EventBus(); //新增收货地址设为默认图标点击事件(点击某个则其他的都变成false)

    public static EventBus quitEvent = new EventBus(); //登录成功退出界面事件

    public static EventBus receiveAddressEvent = new EventBus();//新增收货地址点击保存事件

    public static EventBus receiveAddressDelete = new EventBus();//收货地址列表删除事件


    public static  EventBus collectionBottomEvent = new EventBus(); //收藏列表编辑后底部全选删除状态监听

    public static  EventBus bankCardChoiceEvent = new EventBus(); //银行卡选择事件

    public static  EventBus withDrawEvent = new EventBus(); //提现遮罩刷新事件

    public static  EventBus marketSetTitleEvent = new EventBus(); //设置刷新标题事件

    public static EventBus cityLocationEvent = new EventBus(); //定位城市选择事件

    public static EventBus DialogEvent = new EventBus(); //订单支付失败遮盖事件

    public static EventBus tabCartChooseListEvent = new EventBus(); //购物车增加商品

    public static EventBus tabChangeDelListEvent = new EventBus(); //tab切换购物车长按删除按钮

    public static EventBus setPayPwdEvent = new EventBus(); //设置支付密码

}
