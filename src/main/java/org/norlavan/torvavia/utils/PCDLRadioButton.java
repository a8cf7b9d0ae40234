/*
 * Radio button that applies the Montserrat-Bold asset font to itself when built, creating a new
 * Typeface for each instance. Only the constructor used by layout inflation is present, and it
 * rejects a null attributeSet after the superclass has been set up.
 */
package org.norlavan.torvavia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class PCDLRadioButton extends AppCompatRadioButton {
   public static final int $stable = 0;

   public PCDLRadioButton(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
      Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "Montserrat-Bold.ttf");
      Intrinsics.checkNotNullExpressionValue(typeface, "createFromAsset(context.…s, \"Montserrat-Bold.ttf\")");
      this.setTypeface(typeface);
   }
}
