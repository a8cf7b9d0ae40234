/*
 * Does one of three jobs, chosen by kind: kind 0 draws a form label in a composition, kinds 1 and
 * 2 search a CharSequence from a start index for the next character or string delimiter and report
 * its position and length, and any other kind hands both arguments to xn.h_2.h.
 */
package form

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.m3_2
import com.bumptech.glide.e_2
import org.norlavan.torvavia.R
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda

class StringSearchFunction : Lambda<Any?>, (Any?, Any?) -> Any? {
    val kind: Int
    val delimiters: Any
    val ignoreCase: Boolean
    
    constructor(kind: Int, delimiters: Any, ignoreCase: Boolean) : super(2) {
        this.kind = kind
        this.delimiters = delimiters
        this.ignoreCase = ignoreCase
    }
    
    /**
     * Label constructor: sets kind 0 and stores the label in delimiters; here ignoreCase only
     * decides whether the label is formatted through a string resource.
     */
    constructor(ignoreCase: Boolean, label: String) : super(2) {
        this.kind = 0
        this.ignoreCase = ignoreCase
        this.delimiters = label
    }
    
    // Returns the index of the next delimiter and its length, or null if none follows.
    fun findDelimiter(startIndex: Int, sequence: CharSequence): Pair<Int, Any>? {
        var start = startIndex
        var result: Pair<Int, Any>? = null
        
        // Kind 1 holds a CharArray, and every hit has length 1, so a hit at index 4 yields (4, 1).
        if (kind == 1) {
            val chars = delimiters as CharArray
            val index = po.l_2.V1(start, sequence, ignoreCase, chars)
            if (index >= 0) result = Pair(index, 1)
            return result
        }
        
        val list = delimiters as List<*>
        val ignore = ignoreCase
        var found: Pair<Int, Any>? = null
        
        // The scanning path runs when case is ignored or there are several strings; a single
        // case-sensitive string is searched with po.l_2.U1 instead.
        if (ignore || list.size != 1) {
            // A negative start is clamped to 0, and positions then run up to and including
            // sequence.length; a start beyond the length gives an empty range, no match and a null
            // result.
            start = if (start < 0) 0 else start
            val progression = IntRange(start, sequence.length)
            val step = progression.step
            val last = progression.last
            
            // Strings are tested with c2 and other CharSequences with d2; the two loops are
            // otherwise the same.
            if (sequence is String) {
                if (step > 0 && start <= last || step < 0 && last <= start) {
                    while (true) {
                        var match: Any? = null
                        // The earliest position wins, and at one position the first matching
                        // candidate in list order is taken, so list order breaks ties between
                        // delimiters that start at the same place.
                        for (o in list) {
                            val candidate = o as String
                            val text = sequence as String
                            if (po.l_2.c2(0, start, candidate.length, candidate, text, ignore)) {
                                match = o
                                break
                            }
                        }
                        var matched = match as String?
                        if (matched != null) {
                            found = Pair(start, matched)
                            break
                        }
                        if (start == last) break
                        start += step
                    }
                }
            } else {
                if (step > 0 && start <= last || step < 0 && last <= start) {
                    while (true) {
                        var match: Any? = null
                        for (o in list) {
                            val candidate = o as String
                            if (po.l_2.d2(candidate, 0, sequence, start, candidate.length, ignore)) {
                                match = o
                                break
                            }
                        }
                        var matched = match as String?
                        if (matched != null) {
                            found = Pair(start, matched)
                            break
                        }
                        if (start == last) break
                        start += step
                    }
                }
            }
        } else {
            val size = list.size
            if (size == 0) throw NoSuchElementException("List is empty.")
            if (size != 1) throw IllegalArgumentException("List has more than one element.")
            val candidate = list[0] as String
            // A negative index from U1 means no match and leaves found null.
            val index = po.l_2.U1(sequence, candidate, start, false, 4)
            found = if (index >= 0) Pair(index, candidate) else null
        }
        
        if (found != null) {
            // The matched string is replaced by its length, so a match of "ab" at index 2 becomes
            // (2, 2).
            val length = (found.second as String).length
            result = Pair(found.first, length)
        }
        return result
    }
    
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The label is skipped when the masked change bits equal 2 and the composer may
                // skip.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(667833849)
                    // With ignoreCase set, the label is passed as the format argument of a string
                    // resource through e_2.v0; otherwise it is shown as it is.
                    var text = if (ignoreCase) e_2.v0(R.string.stripe_form_label_optional, arrayOf(delimiters as String), composer) else delimiters as String
                    composer.endReplaceableGroup()
                    // The chosen text is passed to m3_2.h with the remaining arguments fixed.
                    m3_2.h(text, null, false, composer, 0, 6)
                }
                return Unit
            }
            1, 2 -> {
                val sequence = p1 as CharSequence
                // p2 is the start index; the result is a (position, length) pair or null.
                val result = findDelimiter((p2 as Number).toInt(), sequence)
                return result
            }
            else -> {
                return (p1 as xn.h_2).h(p2 as xn.f_2)
            }
        }
    }
}
