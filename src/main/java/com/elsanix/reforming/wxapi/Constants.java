/*
 * Exposes the application id as a public string constant.
 */
package com.elsanix.reforming.wxapi;

public class Constants {

	// appId
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
