/*
 * Records which snapshot state a scope reads while a block runs, grouping the records by their
 * onChanged callback in a shared ObserverCore. observe finds or creates the Observation for
 * onChanged, clears what the scope recorded earlier, makes that Observation current and then runs
 * the block. Only the outermost call runs the block under a read-observing snapshot.
 * withoutObserving pauses recording for the length of a block. Both methods restore the earlier
 * state afterwards, even when the block throws.
 */
package ui.layout

import snapshot.MutableStateSnapshot
import snapshot.ObserverCore
import snapshot.ObservingSnapshot
import snapshot.StateSnapshot
import snapshot.snapshotHolder

class SnapshotStateObserver {

    constructor(onChangedExecutor: (() -> Unit) -> Unit) {
        this.snapshotObserver = ObserverCore(onChangedExecutor)
    }

    val snapshotObserver: ObserverCore

    /**
     * Invalidates the layout of a node, skipping any node that reports itself invalid.
     */
    val relayoutCallback: (UserApi) -> Unit = { node: UserApi ->
        if (node.isValid()) {
            node.invalidateLayout()
        }
    }

    /**
     * Invalidates the measurements of a valid node and ignores invalid ones.
     */
    val resetCallback: (UserApi) -> Unit = { node: UserApi ->
        if (node.isValid()) {
            node.invalidateMeasurements()
        }
    }

    val remeasureCallback: (UserApi) -> Unit = { node: UserApi ->
        if (node.isValid()) {
            node.invalidateMeasurements()
        }
    }

    /**
     * Runs [block] while recording the state it reads for [scope], after dropping what was
     * recorded for [scope] before. Reads are grouped by [onChanged].
     *
     * The previous observation, scope and pause state are restored once [block] returns.
     */
    fun <T : ObservedModel> observe(scope: T, onChanged: (T) -> Unit, block: () -> Unit) {
        // The lookup compares onChanged by identity, so two distinct lambdas always get separate
        // Observations. The lock keeps the search and the add together against other threads.
        val observation =
            synchronized(snapshotObserver.observations) {
                val observations = snapshotObserver.observations
                var index = -1
                for (i in 0 until observations.size) {
                    if ((observations.content[i] as ObserverCore.Observation<*>).onChanged === onChanged) {
                        index = i
                        break
                    }
                }
                if (index == -1) {
                    ObserverCore.Observation(onChanged).also {
                        snapshotObserver.observations.add(it)
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    snapshotObserver.observations.content[index] as ObserverCore.Observation<T>
                }
            }
        // These values are saved so the finally block can restore them. That way a nested observe
        // leaves the outer call's observation, scope and pause state as they were.
        val oldScope = observation.scope
        observation.scope = scope
        val oldObservation = snapshotObserver.currentObservation
        val oldPaused = snapshotObserver.isPaused

        snapshotObserver.currentObservation = observation
        // Recording resumes here even when a surrounding withoutObserving has paused it.
        snapshotObserver.isPaused = false
        synchronized(snapshotObserver.observations) {
            // Removes the scope from every recorded set and compacts the sets that became empty.
            val sets = observation.sets
            val size = sets.size
            var kept = 0
            for (i in 0 until size) {
                val valueIndex = sets.valueOrder[i]
                val set = sets.scopeSets[valueIndex]!!
                val setSize = set.size
                var setKept = 0
                for (j in 0 until setSize) {
                    val item = set.values[j]
                    if (item !== scope) {
                        if (setKept != j) {
                            set.values[setKept] = item
                        }
                        setKept++
                    }
                }
                for (j in setKept until set.size) {
                    set.values[j] = null
                }
                set.size = setKept
                // Non-empty sets are swapped to the front of valueOrder. For example, with
                // valueOrder [a, b, c] and b emptied, c moves to position 1, giving [a, c, b] with
                // kept 2. The entry for b is then nulled below.
                if (setKept > 0) {
                    if (kept != i) {
                        val keptIndex = sets.valueOrder[kept]
                        sets.valueOrder[kept] = valueIndex
                        sets.valueOrder[i] = keptIndex
                    }
                    kept++
                }
            }
            // Entries past kept are the sets that became empty. Clearing them keeps sets.size
            // equal to the number of sets still in use.
            for (i in kept until sets.size) {
                sets.values[sets.valueOrder[i]] = null
            }
            sets.size = kept
        }

        try {
        // Only the outermost observe installs a snapshot. A nested call just runs block inside the
        // snapshot the outer call entered.
        if (!snapshotObserver.isRunning) {
            snapshotObserver.isRunning = true
            try {
                val readObserver = snapshotObserver.readObserver
                if (readObserver == null) {
                    block()
                } else {
                    // Runs the block inside a snapshot that reports every read to readObserver.
                    val current = snapshotHolder.get() as StateSnapshot?
                    val snapshot = if (current != null && current !is MutableStateSnapshot) {
                        current.nestedWith(readObserver)
                    } else {
                        ObservingSnapshot(current as? MutableStateSnapshot, readObserver, null)
                    }
                    try {
                        // enter returns the snapshot held before. It is put back into
                        // snapshotHolder before the new snapshot is disposed.
                        val previous = snapshot.enter()
                        try {
                            block()
                        } finally {
                            snapshotHolder.set(previous)
                        }
                    } finally {
                        snapshot.dispose()
                    }
                }
            } finally {
                snapshotObserver.isRunning = false
            }
        } else {
            block()
        }
        } finally {
            snapshotObserver.currentObservation = oldObservation
            observation.scope = oldScope
            snapshotObserver.isPaused = oldPaused
        }
    }

    /**
     * Runs [block] with read observation paused, restoring the previous pause state afterwards.
     */
    fun withoutObserving(block: () -> Unit) {
        // Keeping the old value lets pauses nest, since the inner call restores the outer pause
        // state when it ends. An observe inside block resumes recording only for its own run.
        val oldPaused = snapshotObserver.isPaused
        snapshotObserver.isPaused = true
        try {
            return block()
        } finally {
            snapshotObserver.isPaused = oldPaused
        }
    }

}
