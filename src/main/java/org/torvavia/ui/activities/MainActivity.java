/*
 * Shows the activity_main layout. It holds no state and sets up no listeners.
 */
package org.torvavia.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.res.LayoutResources;

public final class MainActivity extends AppCompatActivity {
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.activity_main);
    }
}
