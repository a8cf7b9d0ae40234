/*
 * Collects static helpers alongside an abstract drag callback. deriveKeySpec hashes a
 * length-prefixed byte layout into an HMAC key, while readVariableInt and unpackStream decode bit
 * streams through BitBuffer with the lookup tables declared here. The coerce and range helpers
 * clamp values or build progressions. isInstantApp, setLayoutSuppressed and loadDrawableCompat
 * keep process-wide state in static fields that one call sets and later calls read. Subclasses
 * implement the abstract drag and edge callbacks, and newEdgeHelper and newEdgeTracker pass this
 * object to an EdgeTracker.
 */
package app.media3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;

import androidx.appcompat.widget.q3_2;

import app.core3.InstantAppsChecker;

import bitstream.BitBuffer;

import compat.FallbackLoader;
import compat.ResourceHolder;

import drawables.ContentFrame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import json.JsonHelper;

import parsing.JsonFieldReader;

import pk.v;

import resources.ResourceCache;
import resources.ResourceLoader;

import text.StringFormatter;

import themes.ThemedContext;

import app.net.EdgeTracker;

/**
 * Subclasses must supply the abstract callbacks, while the drag ranges default to 0 and the edge
 * hooks do nothing.
 */
public abstract class MediaHelper implements drag.ViewDragCallback {

    // Derives an HMAC key by hashing the counter, key, key size, algorithm name and optional inputs.
    public static javax.crypto.spec.SecretKeySpec deriveKeySpec(javax.crypto.SecretKey secretKey,
            crypto.KeyParams keyParams, byte[] salt, byte[] context) throws crypto.KeyDerivationException {
        // Layout order: counterPrefix, the raw key, the key size passed through w0, the name
        // bytes, then salt and context, then intLabelBytes, so any reordering changes every
        // derived key.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        int keySize;
        try {
            baos.write(counterPrefix);
            byte[] encoded = secretKey.getEncoded();
            baos.write(encoded);
            // The size is in bits, so a 32-byte key gives 256, which selects "SHA-256" below and
            // the label "HMACSHA256".
            keySize = encoded.length * 8;
            baos.write(com.google.android.gms.internal.measurement.m3_2.w0(keySize));
            // The name is encoded with the charset held in hj.d_2.a, so the same name under
            // another charset would hash differently.
            baos.write(keyParams.name.getBytes(hj.d_2.a));
            // A null salt writes the four-byte emptyBytes instead of a length and data; the
            // context below follows the same rule.
            if (salt != null) {
                baos.write(com.google.android.gms.internal.measurement.m3_2.w0(salt.length));
                baos.write(salt);
            } else {
                baos.write(emptyBytes);
            }
            if (context != null) {
                baos.write(com.google.android.gms.internal.measurement.m3_2.w0(context.length));
                baos.write(context);
            } else {
                baos.write(emptyBytes);
            }
            baos.write(intLabelBytes);
        } catch (java.io.IOException e) {
            throw new crypto.KeyDerivationException(e.getMessage(), e);
        }
        byte[] input = baos.toByteArray();
        java.security.MessageDigest digest;
        try {
            // Only key sizes that match a digest name known to the installed providers succeed;
            // any other size raises NoSuchAlgorithmException, rethrown as KeyDerivationException.
            digest = java.security.MessageDigest.getInstance("SHA-" + keySize);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new crypto.KeyDerivationException(e.getMessage(), e);
        }
        // For SHA-256 the output is 32 bytes, the same length as a 256-bit input key.
        byte[] hash = digest.digest(input);
        // The key's algorithm label comes from HmacNames.concat applied to "HMACSHA" and the bit
        // size.
        String hashOid = unnamed.HmacNames.concat("HMACSHA", keySize);
        return new javax.crypto.spec.SecretKeySpec(hash, hashOid);
    }

    // Returns the requested camera, or the first back-facing one when none is requested.
    public static int findCameraId(int preferredId) {
        // With no cameras the method logs a warning and returns -1 before any preference is
        // checked.
        int ids = android.hardware.Camera.getNumberOfCameras();
        if (ids == 0) {
            android.util.Log.w("zq.b", "No cameras!");
            return -1;
        }
        // A negative preferredId triggers a scan for the first camera whose facing is 0, and a
        // non-negative one is used as given.
        boolean hasPreferred = preferredId >= 0;
        int i = preferredId;
        if (!hasPreferred) {
            i = 0;
            while (i < ids) {
                android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
                android.hardware.Camera.getCameraInfo(i, info);
                int expectedFacing = 0;
                if (info.facing == expectedFacing) {
                    break;
                }
                i++;
            }
        }
        // Traces: preferredId 2 with 3 cameras returns 2, preferredId 5 with 3 cameras returns -1,
        // and no preference with cameras facing 1 and 1 ends the scan at 2 and returns 0.
        if (i < ids) {
            return i;
        }
        boolean found = hasPreferred;
        return found ? -1 : 0;
    }

    public static final byte[] encLabelBytes;
    public static final byte[] intLabelBytes;

    public static final q3_2 emptyPair;
    public static final byte[] emptyBytes;
    public static final byte[] counterPrefix;
    public static final app.analytics.ObjectPool bufferPool;

    public static final int[] channelsTable;
    public static final int[] sampleRatesTable;
    public static final int[] bitrateTable;
    public static final int[] sampleRatesAltTable;
    public static final int[] lengthTableA;
    public static final int[] lengthTableB;
    public static final int[] lengthTableC;
    public static final int[] lengthTableD;
    public static final int[] lengthTableE;
    public static final int zeroValue = 0;

    static {
        // Sixteen entries, indexed by a four-bit code.
        channelsTable = new int[]{1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
        // A -1 marks codes with no sample rate.
        sampleRatesTable = new int[]{-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1,
                -1, 12000, 24000, 48000, -1, -1};
        bitrateTable = new int[]{64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024,
                1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072,
                3840, 4096, 6144, 7680};
        sampleRatesAltTable = new int[]{8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200,
                176400, 352800, 12000, 24000, 48000, 96000, 192000, 384000};
        // Each length table has four entries, the size readVariableInt needs, since its prefix
        // count runs from 0 to 3 and indexes optionSizes up to 3.
        lengthTableA = new int[]{5, 8, 10, 12};
        lengthTableB = new int[]{6, 9, 12, 15};
        lengthTableC = new int[]{2, 4, 6, 8};
        lengthTableD = new int[]{9, 11, 13, 16};
        lengthTableE = new int[]{5, 8, 10, 12};
        bufferPool = new app.analytics.ObjectPool(8);
        // Written first in every deriveKeySpec input.
        counterPrefix = new byte[]{0, 0, 0, 1};
        // Written by deriveKeySpec for a null salt or a null context.
        emptyBytes = new byte[]{0, 0, 0, 0};
        encLabelBytes = new byte[]{69, 110, 99, 114, 121, 112, 116, 105, 111, 110};
        intLabelBytes = new byte[]{73, 110, 116, 101, 103, 114, 105, 116, 121};
        emptyPair = new q3_2(null, null, null);
    }

    public MediaHelper(int mode) {
    }

    /**
     * Reads seven string fields by key and passes them to the constructor in this fixed order.
     */
    public static model.BankAccountDetails bankDetailsOf(JsonHelper json) {
        return new model.BankAccountDetails(
                JsonFieldReader.readString(json, "bank_code"),
                JsonFieldReader.readString(json, "branch_code"),
                JsonFieldReader.readString(json, "country"),
                JsonFieldReader.readString(json, "fingerprint"),
                JsonFieldReader.readString(json, "last4"),
                JsonFieldReader.readString(json, "mandate_reference"),
                JsonFieldReader.readString(json, "mandate_url")
        );
    }

    // Reads a prefix of up to three set bits selecting the field width, plus the offset of the smaller widths.
    public static int readVariableInt(BitBuffer reader, int[] optionSizes) {
        // Counts leading 1 bits, stopping at the first 0 bit, which is consumed, or after three 1
        // bits, in which case no terminating bit is read because i >= 3 is tested before readBit.
        int count = 0;
        int i = 0;
        do {
            if (i >= 3 || !reader.readBit()) break;
            count++;
            ++i;
        } while (true);

        // The offset adds 2^size for every shorter width skipped, so the ranges never overlap:
        // with {5, 8, 10, 12}, count 0 covers 0 to 31 and count 1 covers 32 to 287.
        int offset = 0;
        int bits = 0;
        while (bits < count) {
            int optionSize = optionSizes[bits];
            int expected = 1 << optionSize;
            offset += expected;
            ++bits;
        }
        // Trace with {5, 8, 10, 12}: the prefix 110 gives count 2 and offset 32 + 256 = 288, then
        // 10 bits are read, so a value of 7 returns 295.
        i = reader.readBits(optionSizes[count]);
        return i + offset;
    }
    /**
     * Gates the ContentFrame path in loadDrawableCompat and is cleared for the whole process after
     * a NoClassDefFoundError there.
     */
    public static volatile boolean instantAppsCheckEnabled;
    /**
     * Holds the last isInstantApp answer, valid only while cachedContext is the application
     * context being asked about.
     */
    public static Boolean instantAppCache;
    public static Context cachedContext;
    public static InstantAppsChecker instantAppsChecker;
    /**
     * Turns false after the first NoSuchMethodError, so setLayoutSuppressed stops trying on older
     * SDKs.
     */
    public static boolean suppressLayoutSupported;
    public static q3_2 toolbarHelper;

    static {
        instantAppsCheckEnabled = true;
        suppressLayoutSupported = true;
    }

    public static final mo.e_2 progressionWithStep(mo.g_2 range, int step) {
        v.P(range, "<this>");
        boolean positive;
        // Step 0 and negative steps are rejected below with IllegalArgumentException.
        if (step > 0) {
            positive = true;
        } else {
            positive = false;
        }

        Integer boxedStep = step;
        v.P(boxedStep, "step");
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        } else {
            // The sign of range.M decides the sign of the step: step 3 stays 3 when M is positive
            // and becomes -3 when M is 0 or negative.
            return new mo.e_2(range.K, range.L, !(range.M <= 0) ? step : -step);
        }
    }
    public static void setLayoutSuppressed(ViewGroup group, boolean suppressed) {
        // From SDK 29 the call goes straight through; below that it is tried until it first throws
        // NoSuchMethodError.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppressed);
        } else if (suppressLayoutSupported) {
            try {
                group.suppressLayout(suppressed);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }
    public static boolean isInstantApp(Context context) {
        Boolean cachedAppResult;
        Context appContext;

        if (context == null) {
            throw new IllegalArgumentException("Context must be non-null");
        }
        appContext = context.getApplicationContext();
        if (appContext == null) {
            throw new IllegalStateException("Application context is null!");
        }

        // The cache is reused only for the same application context; a different context forces a
        // recompute that replaces both cached fields.
        if (instantAppCache != null && appContext.equals(cachedContext)) {
            return instantAppCache;
        }

        // Clearing the cache first means a failure partway through leaves no stale answer.
        cachedAppResult = null;
        instantAppCache = null;

        if (Build.VERSION.SDK_INT >= 26) {
            // cachedContext still holds the previous context here, so the checker is rebuilt only
            // on the first call or after a context change.
            if (instantAppsChecker == null || !appContext.equals(cachedContext)) {
                instantAppsChecker = new InstantAppsChecker(appContext.getPackageManager(), 11);
            }
            InstantAppsChecker checker = instantAppsChecker;
            // Calls PackageManager.isInstantApp() reflectively; on failure the result stays unknown.
            try {
                // The reflected Method is stored on InstantAppsChecker, so the lookup runs once
                // per process.
                if (InstantAppsChecker.isInstantAppMethod == null) {
                    InstantAppsChecker.isInstantAppMethod = PackageManager.class.getDeclaredMethod("isInstantApp");
                }
                cachedAppResult = (Boolean) InstantAppsChecker.isInstantAppMethod.invoke((PackageManager) checker.packageManager);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            }
        }

        // Set before the fallback, so the next call with this context hits the cache whichever
        // path decided the answer.
        cachedContext = appContext;

        if (cachedAppResult != null) {
            instantAppCache = cachedAppResult;
        } else {
            // Fallback for SDK below 26 or when the reflective call gave no answer: the app counts
            // as instant if this runtime class can be loaded.
            try {
                appContext.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppCache = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                instantAppCache = Boolean.FALSE;
            }
        }

        return instantAppCache;
    }
    public static String describeGranularity(int id) {
        boolean variable;

        // Maps 0 to 3 to "None", "Characters", "Words" and "Sentences", and any other id, such as
        // -1 or 4, to "Invalid".
        if (id == 0) {
            variable = true;
        } else {
            variable = false;
        }
        if (variable) {
            return "None";
        } else {
            if (id == 1) {
                variable = true;
            } else {
                variable = false;
            }
            if (variable) {
                return "Characters";
            }
            if (id == 2) {
                variable = true;
            } else {
                variable = false;
            }
            if (variable) {
                return "Words";
            }
            if (id == 3) {
                variable = true;
            } else {
                variable = false;
            }
            if (variable) {
                return "Sentences";
            }
        }
        return "Invalid";
    }
    public static final mo.g_2 safeRange(int old, int end) {
        // end is exclusive, so safeRange(2, 5) builds the range 2 to 4; for Integer.MIN_VALUE, end
        // - 1 would wrap to Integer.MAX_VALUE, so the constant mo.g_2.N is returned instead.
        if (end <= Integer.MIN_VALUE) {
            return mo.g_2.N;
        } else {
            mo.g_2 range = new mo.g_2(old, end - 1);
            return range;
        }
    }

    public static Object newProxy(Class clazz, InvocationHandler handler) {
        Object value;
        value = null;
        // A null handler yields null rather than a proxy.
        if (handler == null) {
            return value;
        }
        // The proxy implements only clazz, which Proxy requires to be an interface, and routes
        // every call to the handler, such as ReflectiveInvoker.
        return clazz.cast(Proxy.newProxyInstance(MediaHelper.class.getClassLoader(),
                new Class[]{clazz}, handler));
    }
    public static final double coerceInDouble(double d, double minimumValue, double maximumValue) {
        // Every coerce method rejects min > max; otherwise coerceInInt(15, 0, 10) returns 10 and
        // coerceInInt(-3, 0, 10) returns 0.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        } else if (d < minimumValue) {
            return minimumValue;
        } else {
            return d > maximumValue ? maximumValue : d;
        }
    }
    public static final float coerceInFloat(float f, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        } else if (f < minimumValue) {
            return minimumValue;
        } else {
            return f > maximumValue ? maximumValue : f;
        }
    }
    public static final int coerceInInt(int i, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        } else if (i < minimumValue) {
            return minimumValue;
        } else {
            return i > maximumValue ? maximumValue : i;
        }
    }
    public static final long coerceInLong(long l, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            // The message is built through StringFormatter.build, which receives the builder, the
            // minimum and the closing '.'.
            throw new IllegalArgumentException(StringFormatter.build(new StringBuilder("Cannot coerce value to an empty range: maximum ")
                    .append(maximumValue).append(" is less than minimum "), minimumValue, '.'));
        } else if (l < minimumValue) {
            return minimumValue;
        } else {
            return l > maximumValue ? maximumValue : l;
        }
    }
    public static final Comparable coerceInFloatRange(Float value, mo.d_2 range) {
        v.P(value, "<this>");
        v.P(range, "range");
        boolean empty;
        // Written as a negation, so NaN bounds also count as an empty range and throw.
        empty = !(range.a <= range.b);

        if (empty) {

            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");

        } else if (mo.d_2.c(value, range.b()) && !mo.d_2.c(range.b(), value)) {
            value = range.b();
        } else if (mo.d_2.c(range.a(), value) && !mo.d_2.c(value, range.a())) {
            value = range.a();
        }

        return value;
    }

    public EdgeTracker newEdgeHelper() {
        // The two factories differ only in the int passed with this, 0 here and 1 below.
        return new EdgeTracker(this, 0);
    }

    public EdgeTracker newEdgeTracker() {
        return new EdgeTracker(this, 1);
    }

    public abstract void applyTypeface(android.graphics.Typeface typeface, boolean enabled);

    public abstract void bindState(app.net.ViewState state, java.lang.Object value);

    public abstract int clampViewPositionHorizontal(android.view.View child, int left);

    public abstract int clampViewPositionVertical(android.view.View child, int top);

    public static android.graphics.drawable.Drawable loadDrawableCompat(android.content.Context context,
                                                                 android.content.Context resourceContext, int id, android.content.res.Resources.Theme theme) {
        android.content.Context resCtx = resourceContext;
        int resId = id;
        android.content.res.Resources.Theme th = theme;
        try {
            // First path: ContentFrame loads the drawable, with a ThemedContext wrapping resCtx
            // when a theme is given.
            if (instantAppsCheckEnabled) {
                Drawable drawable;
                drawable = ContentFrame.loadDrawable(th != null ? new ThemedContext(resCtx, th) : resCtx, resId);
                return drawable;
            }
        } catch (NoClassDefFoundError e) {
            // A missing class disables this path for all later calls, and this call falls through
            // to ResourceLoader.
            instantAppsCheckEnabled = false;
        } catch (IllegalStateException e) {
            // When the resource context belongs to another package, FallbackLoader is used;
            // otherwise the exception propagates.
            if (!context.getPackageName().equals(resCtx.getPackageName())) {
                Object lock = ResourceHolder.lock;
                return FallbackLoader.getDrawable(resCtx, resId);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
        }

        // A NotFoundException, or a disabled first path, arrives here, and the theme defaults to
        // the resource context's own theme.
        if (th == null) {
            th = resCtx.getTheme();
        }
        Resources res;
        res = resCtx.getResources();
        ThreadLocal tempValue = ResourceCache.tempValue;
        return ResourceLoader.getDrawable(res, resId, th);
    }

    public abstract int getEdgeCount();

    public abstract boolean hasActiveDrag();

    public int getViewHorizontalDragRange(android.view.View view) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public void onEdgeLocked() {
    }

    public void onEdgeTouched(int edgeFlags, int pointerId) {
    }

    public abstract void onStateChanged(int state);

    public abstract void onValueChanged(int value);

    public void onViewCaptured(android.view.View capturedChild, int activePointerId) {
    }

    public abstract void onViewPositionChanged(android.view.View changedView, int left, int top);

    public abstract void onViewReleased(android.view.View releasedChild, float xVelocity, float yVelocity);

    public abstract boolean tryCaptureView(android.view.View child, int pointerId);

    // Normalizes byte-swapped and 14-bit packed streams into a plain bit reader.
    public static BitBuffer unpackStream(byte[] input) {
        // An empty array throws ArrayIndexOutOfBoundsException here.
        byte firstByte = input[0];
        boolean skipSwap;
        byte[] copiedData;
        int pos;

        skipSwap = true;
        switch (firstByte) {
            case 0x64:
            case 0x7f:
            case 0x40:
            case 0x71:
                // These leading bytes return a reader over the caller's own array without copying.
                return new BitBuffer(input, 0, null);

        }

        // Every other input is copied, so byte swapping and repacking never change the caller's
        // array.
        copiedData = Arrays.copyOf(input, input.length);
        firstByte = copiedData[0];
        if (firstByte != (byte) 0xfe && firstByte != (byte) 0xff && firstByte != '%' && firstByte != (byte) 0xf2 && firstByte != (byte) 0xe8) {
            skipSwap = false;
        }

        // Swaps each byte pair: {0xfe, 0x7f, 0x01, 0x80} becomes {0x7f, 0xfe, 0x80, 0x01}, and
        // with an odd length the last byte stays put.
        if (skipSwap) {
            pos = 0;
            do {
                if (pos >= copiedData.length - 1) break;
                firstByte = copiedData[pos];
                int nextIndex = pos + 1;
                copiedData[pos] = copiedData[nextIndex];
                copiedData[nextIndex] = firstByte;
                pos = nextIndex + 1;
            } while (true);
        }

        BitBuffer reader = new BitBuffer(copiedData, 0, null);
        // Tested after swapping, so a stream beginning 0xff, 0x1f also takes this path.
        if (copiedData[0] == 0x1f) {
            // Repacks 14 payload bits out of every 16 into a contiguous bit stream.
            BitBuffer source = new BitBuffer(copiedData, 0, null);
            // The writer advances 14 bits for each 16 the source reads, so it always stays at or
            // behind the source, which lets both share one array.
            while (source.bitsLeft() >= 16) {
                source.skipBits(2);
                int takeBits = source.readBits(14);
                int value = takeBits & 16383;
                // Trace from bitOffset 0: obtainedBits is 8 and availableBits is 0, so the whole
                // byte takes the top 8 payload bits, the next byte takes the low 6 shifted left by
                // 2, and the writer ends at bitOffset 6.
                int obtainedBits = Math.min(8 - reader.bitOffset, 16 - 2);
                int currentByte = reader.byteOffset;
                int availableBits = 8 - reader.bitOffset - obtainedBits;
                byte nextByte = reader.data[currentByte];
                int maskTake = (1 << availableBits) - 1;
                // At bitOffset 6 this mask keeps the top 6 bits already written and frees the low
                // 2 bits for the top 2 payload bits.
                int maskKeep = 65280 >> reader.bitOffset;
                int mask = maskTake | maskKeep;
                byte combined = (byte) (nextByte & mask);
                reader.data[currentByte] = combined;
                int remaining = 14 - obtainedBits;
                reader.data[currentByte] = (byte) (reader.data[currentByte] | value >>> remaining << availableBits);
                currentByte += 1;
                // Whole middle bytes are written while more than 8 payload bits remain, such as 12
                // bits after the 2 placed at bitOffset 6.
                while (remaining > 8) {
                    byte shiftedBits = (byte) (value >>> remaining - 8);
                    reader.data[currentByte] = shiftedBits;
                    currentByte += 1;
                    remaining -= 8;
                }

                availableBits = 8 - remaining;
                // Keeps the low bits of the last byte touched and places the leftover payload bits
                // above them.
                byte cleared = (byte) (reader.data[currentByte] & ((1 << availableBits) - 1));
                reader.data[currentByte] = cleared;
                value &= (1 << remaining) - 1;
                value <<= availableBits;
                reader.data[currentByte] = (byte) (reader.data[currentByte] | value);
                reader.skipBits(16 - 2);
                reader.assertValidOffset();
            }
        }

        // Fewer than 16 trailing bits are not repacked, and reset is given the full copied array
        // and its length.
        reader.reset(copiedData.length, copiedData);

        return reader;
    }
}
