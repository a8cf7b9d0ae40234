/*
 * Auto-complete text field that sets its typeface to the Montserrat-Regular font from the app
 * assets on every construction, with no caching. Only the two-argument constructor, the one layout
 * inflation calls, exists. A null attrs fails its check only after super has run.
 */
package org.norlavan.torvavia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

public final class PCDLAutoCompleteTextView extends AppCompatAutoCompleteTextView {
   public static final int $stable = 0;

   public PCDLAutoCompleteTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "Montserrat-Regular.ttf");
      Intrinsics.checkNotNullExpressionValue(typeface, "createFromAsset(context.…\"Montserrat-Regular.ttf\")");
      this.setTypeface(typeface);
   }
}
