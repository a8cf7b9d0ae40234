/*
 * Material button that swaps its typeface for the Montserrat-Regular font read from the app
 * assets, loading the file again for each instance. It offers only the layout inflation
 * constructor, which rejects a null context or attrs after super has run.
 */
package org.norlavan.torvavia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class PCDLMaterialButton extends MaterialButton {
   public static final int $stable = 0;

   public PCDLMaterialButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "Montserrat-Regular.ttf");
      Intrinsics.checkNotNullExpressionValue(typeface, "createFromAsset(context.…\"Montserrat-Regular.ttf\")");
      this.setTypeface(typeface);
   }
}
