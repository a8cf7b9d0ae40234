/*
 * Three task states, PENDING, RUNNING and FINISHED, with ordinals 0, 1 and 2.
 */
package org.norlavan.torvavia.utils;

public enum TaskStatus {
   PENDING,
   RUNNING,
   FINISHED;
}
