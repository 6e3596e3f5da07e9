/*
 * Adds one output fragment filling the content view, naming its page from the "O_1" intent extra,
 * or "loops1" when that extra is absent.
 */
package com.quamenex.neha.quamenex;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/** Launcher: shows the output named by the "O_1" extra, or loops1. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from saved state, so adding another here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra("O_1");
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, outPutFragment.newInstance(name == null ? "loops1" : name)).commit();
        }
    }
}
