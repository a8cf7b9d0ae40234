// Stand-in for io.flutter.embedding.android.FlutterActivity (the Flutter host engine), written for
// this project: the engine is not rebuilt here, so this is a plain Activity that shows nothing.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
