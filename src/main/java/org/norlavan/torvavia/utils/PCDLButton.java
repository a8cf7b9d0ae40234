/*
 * Button that replaces its typeface with the Montserrat-Bold font from the app assets, reading the
 * font file again for each instance. It can only be built with a context and a non-null attribute
 * set, as when it is inflated from a layout.
 */
package org.norlavan.torvavia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

public final class PCDLButton extends AppCompatButton {
   public static final int $stable = 0;

   public PCDLButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "Montserrat-Bold.ttf");
      Intrinsics.checkNotNullExpressionValue(typeface, "createFromAsset(context.…s, \"Montserrat-Bold.ttf\")");
      this.setTypeface(typeface);
   }
}
