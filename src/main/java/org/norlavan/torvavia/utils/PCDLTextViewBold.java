/*
 * Text view that sets its typeface to the Montserrat-Bold asset font, creating a new Typeface for
 * every instance built. Only the layout inflation constructor exists, and it checks both arguments
 * for null after calling super.
 */
package org.norlavan.torvavia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class PCDLTextViewBold extends AppCompatTextView {
   public static final int $stable = 0;

   public PCDLTextViewBold(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "Montserrat-Bold.ttf");
      Intrinsics.checkNotNullExpressionValue(typeface, "createFromAsset(context.…s, \"Montserrat-Bold.ttf\")");
      this.setTypeface(typeface);
   }
}
