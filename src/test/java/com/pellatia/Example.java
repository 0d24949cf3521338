/*
 * Drives two real calls under Robolectric and prints whatever each returns; both listeners feed
 * one queue, so a JSON reply and a VolleyError print alike.
 */
package com.pellatia;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pellatia.entity.UserConfig;
import com.pellatia.net.AppAction;
import com.pellatia.net.AppActionImpl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// What the app's screens do: sign in, keep the phone, ask for the balance. Run with the stand-in on port 8080.
@RunWith(RobolectricTestRunner.class)
public class Example {
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();

    @Test
    public void run() throws InterruptedException {
        // Points the app's requests at port 8080, where a server must already be listening.
        System.setProperty("http.proxyPort", "8080");
        AppAction action = new AppActionImpl(RuntimeEnvironment.getApplication());
        String phone = "13800000000";
        action.Login(phone, "secret", answers::add, answers::add);
        System.out.println("Login: " + answer());
        // Stored only after Login has answered, so the AccountQuery that follows goes out with it.
        UserConfig.instance().phone = phone;
        action.AccountQuery(answers::add, answers::add);
        System.out.println("AccountQuery: " + answer());
    }

    private Object answer() throws InterruptedException {
        // Makes up to 1000 rounds of idling the main looper, where Volley delivers, with 10 ms
        // sleeps between; no answer within about ten seconds fails the run.
        for (int i = 0; i < 1000 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Object answer = answers.poll();
        assertNotNull("no answer", answer);
        return answer;
    }
}
