/*
 * Computes a DiffUtil result between two DiffDataCallback lists, as a plain function or as an
 * extension on the old list.
 */
package com.zalnolix.android.widget.adapter

import androidx.recyclerview.widget.DiffUtil

fun calculateDiff(old: List<DiffDataCallback>, new: List<DiffDataCallback>, detectMoves: Boolean = false): DiffUtil.DiffResult {
    // With detectMoves false, moved items are reported as removals plus insertions.
    return DiffUtil.calculateDiff(Callback(old, new), detectMoves)
}

/** Receiver form: old.calculateDiff(new, detectMoves). */
@JvmName("calculateDiffFrom")
fun List<DiffDataCallback>.calculateDiff(new: List<DiffDataCallback>, detectMoves: Boolean = false): DiffUtil.DiffResult =
    calculateDiff(this, new, detectMoves)
