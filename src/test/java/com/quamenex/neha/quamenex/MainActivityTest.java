/*
 * Robolectric tests start MainActivity with an intent, check which asset page the web view loaded,
 * then inspect the text view's wording, link styling and tap behaviour.
 */
package com.quamenex.neha.quamenex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Activity activity;

    private TextView start(Intent intent, String page) {
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/output/o_" + page + ".html",
                shadowOf((WebView) activity.findViewById(R.id.webview1)).getLastLoadedUrl());
        return activity.findViewById(R.id.textView2);
    }

    @Test
    public void showsTheNamedOutputWithTappableLinksWithoutUnderline() {
        TextView text = start(new Intent().putExtra("O_1", "loops2"), "loops2");
        assertEquals("A while loop counts down from 3.", text.getText().toString());
        // The paint starts underlined so the assertion only passes if the span's updateDrawState
        // actively turns underlining off.
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        ((Spanned) text.getText()).getSpans(0, 1, UnderlineSpan.class)[0].updateDrawState(paint);
        assertFalse(paint.isUnderlineText());

        // An ACTION_UP at (1,1) lands on the first character, which must act as a link and start a
        // view intent.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/while", view.getDataString());
    }

    @Test
    public void startsOnLoops1FromTheLauncher() {
        // ACTION_MAIN carries no "O_1" extra, so the default page is expected.
        assertEquals("A for loop prints 1 to 3.", start(new Intent(Intent.ACTION_MAIN), "loops1").getText().toString());
    }
}
