/*
 * Text view that sets its typeface to the Montserrat-Regular font from the app assets, loading the
 * file again on every construction. It has only the layout inflation constructor, and a null
 * context or attrs fails the check after super has run.
 */
package org.norlavan.torvavia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class PCDLTextView extends AppCompatTextView {
   public static final int $stable = 0;

   public PCDLTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "Montserrat-Regular.ttf");
      Intrinsics.checkNotNullExpressionValue(typeface, "createFromAsset(context.…\"Montserrat-Regular.ttf\")");
      this.setTypeface(typeface);
   }
}
