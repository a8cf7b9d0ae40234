/*
 * Maps TaskStatus ordinals to switch case numbers: RUNNING gives 1 and FINISHED gives 2, while
 * PENDING stays 0 and so takes a switch's default branch; a constant missing at run time also
 * leaves its slot at 0.
 */
package org.norlavan.torvavia.utils;

public abstract class TaskStatusSwitchMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[TaskStatus.values().length];
      try {
         mapping[TaskStatus.RUNNING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[TaskStatus.FINISHED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
