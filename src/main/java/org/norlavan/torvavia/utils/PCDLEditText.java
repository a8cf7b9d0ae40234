/*
 * Edit text whose typeface becomes the Montserrat-Bold asset font, loaded afresh each time one is
 * built. Only the inflation constructor exists, and both of its arguments are checked for null
 * after the superclass constructor has run.
 */
package org.norlavan.torvavia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class PCDLEditText extends AppCompatEditText {
   public static final int $stable = 0;

   public PCDLEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "Montserrat-Bold.ttf");
      Intrinsics.checkNotNullExpressionValue(typeface, "createFromAsset(context.…s, \"Montserrat-Bold.ttf\")");
      this.setTypeface(typeface);
   }
}
