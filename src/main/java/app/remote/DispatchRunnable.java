/*
 * Packs several unrelated deferred actions into one Runnable. The constructor stores a mode, two
 * object slots and an int, and run() switches on the mode to cast the slots and make one call.
 * Modes 0 to 9 each act once per run. Any other mode, including the 10 set by the w3_2
 * constructor, runs a self-rescheduling health check: start() posts the first run, each run
 * adjusts the downsampling factor held in code and schedules the next, and a() reports that
 * factor.
 */
package app.remote;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j1_2;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.u_2;
import androidx.recyclerview.widget.x_2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import f.ActivityResultRegistry;

import fn.b3_2;
import fn.l4_2;

import io.sentry.c0_2;
import io.sentry.i0_2;
import io.sentry.i3_2;
import io.sentry.q0;
import io.sentry.w3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l3.f_2;

import p4.j_2;

import pk.v;

import sk.z2_2;

public final class DispatchRunnable implements Runnable, io.sentry.backpressure.a_2 {
    /**
     * Int argument handed to the selected call. In the health-check branch it is instead the
     * downsampling factor, kept between 0 and 10 and rewritten on each run.
     */
    public int code;
    /**
     * Branch selector read by run(). The mode-5 and w3_2 constructors fix it at 5 and 10; the
     * other constructors take it from the caller.
     */
    public int mode;
    /**
     * Meaning depends on mode, and run() casts it to the type that branch expects. A mismatched
     * object throws ClassCastException when run, not when built.
     */
    public final Object payload;
    /**
     * Same casting rule as payload: its type is checked only when run() reaches the branch for the
     * current mode.
     */
    public final Object target;

    public DispatchRunnable(Object view, int direction, Object item, int flags) {
        this.mode = flags;
        this.payload = view;
        this.code = direction;
        this.target = item;
    }

    /**
     * Unlike the constructor above, the first argument goes to target and the second to payload.
     */
    public DispatchRunnable(Object view, Object item, int index, int type) {
        this.mode = type;
        this.target = view;
        this.payload = item;
        this.code = index;
    }

    public DispatchRunnable(Object height, Object speedNames, int defaultPosition, int value, int unusedFlag) {
        this.mode = value;
        this.payload = height;
        this.target = speedNames;
        this.code = defaultPosition;
    }

    /**
     * Health-check setup: code starts at 0, meaning no downsampling, and payload is c0_2.a, whose
     * e() supplies each check's result.
     */
    public DispatchRunnable(w3_2 sentryOptions) {
        c0_2 instance = c0_2.a;
        this.mode = 10;
        this.code = 0;
        this.target = sentryOptions;
        this.payload = instance;
    }

    @Override
    public final int a() {
        // Returns code, which in the health-check branch is the current downsampling factor; 0
        // means none.
        return this.code;
    }

    @Override
    public final void run() {
        boolean z;
        int i = 0;
        switch (this.mode) {
            case 0:
                ((RemoteHandle) this.payload).handleMessage(this.code, (Bundle) this.target);
                return;

            case 1:
                ActivityResultRegistry registry = (g_2) this.payload;
                int i2 = this.code;
                Object obj = ((g.a_2) this.target).a;
                // Maps the request code back to its key; an unknown code drops the result
                // silently.
                String str = (String) registry.b.get(i2);
                if (str == null) {
                    return;
                }
                f.g_2 registered = (f.g_2) registry.f.get(str);
                if (registered != null) {
                    f.b_2 resultCallback = registered.a;
                    if (resultCallback != null) {
                        // Delivery happens only if remove() returns true, so a key absent from e
                        // has its result dropped even though a callback exists.
                        if (registry.e.remove(str)) {
                            resultCallback.onActivityResult(obj);
                        }
                        return;
                    }
                }
                // With no live callback, the result is stored in g under the key and the key is
                // removed from h, so the value is kept rather than lost.
                registry.h.remove(str);
                registry.g.put(str, obj);
                return;

            case 2:
                int i3 = this.code;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.target;

                g_2 owner = (g_2) this.payload;
                // Reports the failed IntentSender launch through owner.a under the same request
                // code, with 0 as the second argument and the exception attached as an extra.
                owner.a(i3, 0, new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;

            case 3:
                String[] strArr = (String[]) this.target;
                int[] iArr = new int[strArr.length];
                Activity activity = (Activity) this.payload;
                // Computes the results locally: each entry is PERMISSION_GRANTED or
                // PERMISSION_DENIED for this app's own package, in the same order as the requested
                // names. An empty array still yields an empty result that is delivered.
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = strArr.length;
                for (int i4 = 0; i4 < length; i4++) {
                    iArr[i4] = packageManager.checkPermission(strArr[i4], packageName);
                }
                ((f_2) activity).onRequestPermissionsResult(this.code, strArr, iArr);
                return;

            case 4:
                int i5 = this.code;
                bg.c_2 holder = (bg.c_2) this.target;

                // The holder's L may be null, in which case the code is dropped.
                m3_2 measurement = (m3_2) holder.L;
                if (measurement != null) {
                    measurement.e0(i5);
                }

                return;

            case 5:
                List list = (List) this.target;
                int size = list.size();
                // Exactly 1 calls b() on every entry; any other value (0, 2, -1) calls a(). The
                // list is the private copy made by the constructors, so its size cannot change
                // between the size() call and the loop.
                if (this.code != 1) {
                    while (i < size) {
                        ((j_2) list.get(i)).a();
                        i++;
                    }
                    return;
                } else {
                    while (i < size) {
                        ((j_2) list.get(i)).b();
                        i++;
                    }
                    return;
                }

            case 6:
                x_2 clickHandler = (x_2) this.payload;
                RecyclerView recyclerView = clickHandler.r;
                // Drops the action if the list is gone or detached from the window, if the
                // animation's k is set, or if the holder no longer has an adapter position (-1).
                if (recyclerView == null || !recyclerView.isAttachedToWindow()) {
                    return;
                }
                u_2 animation = (u_2) this.target;
                if (animation.k) {
                    return;
                }
                j1_2 viewHolder = animation.e;
                if (viewHolder.getAbsoluteAdapterPosition() != -1) {
                    o0_2 itemAnimator = clickHandler.r.getItemAnimator();
                    // While the item animator's f() is true, or any entry in p still has l false,
                    // the runnable reposts itself to the RecyclerView and tries again later.
                    if (itemAnimator == null || !itemAnimator.f()) {
                        ArrayList arrayList = clickHandler.p;
                        int size2 = arrayList.size();
                        int i6 = 0;
                        // Look for a pending entry that has not finished yet.
                        while (true) {
                            if (i6 < size2) {
                                if (((u_2) arrayList.get(i6)).l) {
                                    i6++;
                                } else {
                                    z = true;
                                    break;
                                }
                            } else {
                                z = false;
                                break;
                            }
                        }
                        if (z) {
                            clickHandler.r.post(this);
                            return;
                        }
                        b3_2 callback = (b3_2) clickHandler.m;
                        // getClass() throws NullPointerException if m is null.
                        callback.getClass();
                        v.P(viewHolder, "viewHolder");
                        // Looks the item up by binding-adapter position (the -1 check above used
                        // the absolute position) and shows the dialog that g builds for it.
                        z2_2 paymentMethod = callback.f.a(viewHolder.getBindingAdapterPosition());
                        l4_2 dialogs = callback.g;
                        dialogs.getClass();
                        v.P(paymentMethod, "paymentMethod");
                        dialogs.a.g(paymentMethod).show();
                        return;
                    }
                    clickHandler.r.post(this);
                    return;
                } else {
                    return;
                }

            case 7:
                n8.j_2 listener = (n8.j_2) this.target;
                Intent intent = (Intent) this.payload;

                // Forwards the int and the Intent to the listener unchanged.
                listener.a(this.code, intent);
                return;

            case 8:
                ((SystemForegroundService) this.payload).O.notify(this.code, (Notification) this.target);
                return;

            case 9:
                ((BottomSheetBehavior) this.payload).F((View) this.target, this.code, false);
                return;

            default:
                // A positive check resets the factor to 0, logging only if it had been raised. A
                // negative check raises it by one, up to 10. Example: three failed checks give 1,
                // 2, 3; the next success logs and returns to 0; once at 10, further failures leave
                // it at 10 without logging.
                if (((i0_2) this.payload).e()) {
                    if (this.code > 0) {
                        ((w3_2) this.target).getLogger().C(i3_2.DEBUG, "Health check positive, reverting to normal sampling.", new Object[0]);
                    }
                    this.code = 0;
                } else {
                    int i7 = this.code;
                    if (i7 < 10) {
                        this.code = i7 + 1;
                        ((w3_2) this.target).getLogger().C(i3_2.DEBUG, "Health check negative, downsampling with a factor of %d", Integer.valueOf(this.code));
                    }
                }
                Object obj2 = this.target;
                q0 executorService = ((w3_2) obj2).getExecutorService();
                // Reschedules itself after a delay of 10000 unless the executor's l() returns
                // true, which ends the loop.
                if (!executorService.l()) {
                    executorService.z(this, 10000);
                    return;
                }
                return;
        }
    }

    @Override
    public final void start() {
        // Starts the loop with a shorter first delay of 500; later rounds are scheduled by run().
        // Nothing is scheduled if l() returns true.
        q0 executorService = ((w3_2) this.target).getExecutorService();
        if (!executorService.l()) {
            executorService.z(this, 500);
        }
    }

    /**
     * Copies the list so later changes by the caller do not alter which callbacks run. A null list
     * throws NullPointerException.
     */
    public DispatchRunnable(List callbacks, int errorCode, Throwable throwable) {
        this.mode = 5;
        if (callbacks == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        } else {
            this.target = new ArrayList(callbacks);
            this.code = errorCode;
            this.payload = throwable;
        }
    }

    /**
     * Wraps a single callback in a fresh one-element list; a null callback throws
     * NullPointerException.
     */
    public DispatchRunnable(j_2 item, int index) {
        this.mode = 5;
        j_2[] callbacks = { item };
        if (item == null) {
            throw new NullPointerException("initCallback cannot be null");
        } else {
            List list = (List) new ArrayList(Arrays.asList(callbacks));

            this.target = list;
            this.code = index;
            this.payload = null;
        }
    }

    /**
     * Takes the int first, unlike the list constructor it delegates to, and passes a null
     * Throwable.
     */
    public DispatchRunnable(int i, ArrayList list) {
        this(list, i, null);
    }
}
