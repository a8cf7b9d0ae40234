package org.norlavan.torvavia;

import io.flutter.embedding.android.FlutterActivity;

/**
 * The class MainActivity.
 * This is a class incorporating the main engine of the application
 */

public final class MainActivity extends FlutterActivity {}
