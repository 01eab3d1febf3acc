/*
 * Forwards each push message from the Umeng SDK to MyNotificationService, copying the intent's
 * "body" extra into a new "UmengMsg" extra; an exception, such as a refused service start, is
 * printed and dropped.
 */
package com.cylatec.app.service;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;

public class YouMengPushIntentService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {

        try{
            Intent intentMsg = new Intent();
            String msg = intent.getStringExtra("body");
            intentMsg.putExtra("UmengMsg", msg);

            intentMsg.setClass(context, MyNotificationService.class);

            context.startService(intentMsg);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
