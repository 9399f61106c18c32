/*
 * Stands in for play-services-tasks' com.google.android.gms.tasks.OnCompleteListener (not served).
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
