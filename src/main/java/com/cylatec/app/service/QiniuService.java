/*
 * Runs as a started and bindable service that, once started, fires a repeating tick every six
 * seconds until it is destroyed. onStartCommand takes the user id from the start intent and builds
 * a request map from it and the current time. It then installs a fresh Handler and posts the first
 * tick 6000 ms later. Each tick sends message 0 to that handler and reposts itself, and onDestroy
 * removes the pending tick to end the chain. Bound clients reach the running instance through
 * ServiceBinder.
 */
package com.cylatec.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.cylatec.app.api.ApiManagerMember;
import com.cylatec.app.asynctask.Callback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QiniuService extends Service{

    private final long delayMillis = 6000;
    private final ServiceBinder binder = new ServiceBinder();
    private String userid;
    private Handler handler;
    private ApiManagerMember apiManagerMember;

    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
            handler.postDelayed(this, delayMillis);
        }
    };

    private Callback<JSONObject> callback = new Callback<JSONObject>() {
        @Override
        public void onCallback(JSONObject result) {
        }
    };

    public class ServiceBinder extends Binder {
        public QiniuService getService() {
            return QiniuService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        apiManagerMember = new ApiManagerMember();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A restart by the system passes a null intent, so userid keeps its previous value, which
        // is null in a new process.
        if(intent!=null){
            userid = intent.getStringExtra("userid");
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userid",userid);
        params.put("timestamp",System.currentTimeMillis());

        // A second start replaces the handler: its pending tick goes, so one chain keeps running.
        if(handler!=null){
            handler.removeCallbacks(pollRunnable);
        }
        // The no-argument Handler attaches to the calling thread's Looper, which here is the main
        // thread, so ticks run there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
            }
        };
        handler.postDelayed(pollRunnable, delayMillis);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if(handler!=null){
            handler.removeCallbacks(pollRunnable);
        }
        super.onDestroy();
    }

}
