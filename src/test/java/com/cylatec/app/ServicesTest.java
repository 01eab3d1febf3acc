/*
 * Checks two services. QiniuService, started with a userid, keeps a poll Runnable scheduled on its
 * handler every 6000 ms. Its binder hands back the service itself, and the poll is removed when
 * the service is destroyed; the private handler and pollRunnable fields are read by reflection. A
 * push message given to YouMengPushIntentService starts MyNotificationService, which posts one
 * notification built from the message body that opens the bind-buyers screen. A start with
 * non-JSON text adds none.
 */
package com.cylatec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.cylatec.app.activity.member.MemberMergeBindBuyersActivity;
import com.cylatec.app.service.MyNotificationService;
import com.cylatec.app.service.QiniuService;
import com.cylatec.app.service.YouMengPushIntentService;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void qiniuServicePollsEverySixSecondsAndBindsToItself() throws Exception {
        ServiceController<QiniuService> controller = Robolectric.buildService(QiniuService.class,
                new Intent().putExtra("userid", "1001")).create().startCommand(0, 1);
        QiniuService service = controller.get();
        Field handlerField = QiniuService.class.getDeclaredField("handler");
        Field pollField = QiniuService.class.getDeclaredField("pollRunnable");
        handlerField.setAccessible(true);
        pollField.setAccessible(true);
        Handler handler = (Handler) handlerField.get(service);
        Runnable poll = (Runnable) pollField.get(service);
        // Two ticks show that the poll schedules itself again after it runs, not just once.
        for (int tick = 0; tick < 2; tick++) {
            assertTrue(handler.hasCallbacks(poll));
            // The next task on the main looper must be due exactly 6000 ms from now.
            assertEquals(SystemClock.uptimeMillis() + 6000,
                    shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
            // Moving the clock forward by the full delay runs the poll, which should post itself
            // again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        }
        QiniuService.ServiceBinder binder = (QiniuService.ServiceBinder) service.onBind(new Intent());
        assertSame(service, binder.getService());
        controller.destroy();
        // After destroy no poll is left pending on the handler.
        assertFalse(handler.hasCallbacks(poll));
    }

    @Test
    public void pushMessageBecomesNotificationThatOpensTheApp() {
        Context app = RuntimeEnvironment.getApplication();
        String body = "{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"新任务\",\"text\":\"您有一个新任务\"}}";
        new YouMengPushIntentService().onMessage(app, new Intent().putExtra("body", body));
        // The push service passes the message on by starting the notification service; that intent
        // is then run in a real service instance.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyNotificationService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(MyNotificationService.class, started).create().startCommand(0, 1);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("新任务", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有一个新任务", n.extras.getString(Notification.EXTRA_TEXT));
        // The content PendingIntent's saved intent targets the bind-buyers screen.
        assertEquals(MemberMergeBindBuyersActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        Robolectric.buildService(MyNotificationService.class,
                new Intent().putExtra("UmengMsg", "not json")).create().startCommand(0, 2);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }
}
