package app.util.sequence

/**
 * Secuencia diferida: el primer valor lo da seedFunction y cada siguiente
 * stepFunction, hasta que alguna de las dos devuelve null.
 */
class GeneratorSequence<T : Any>(
    private val seedFunction: () -> T?,
    private val stepFunction: (T) -> T?
) : Sequence<T> {

    /**
     * Each iterator() call runs seedFunction again, so the sequence can be iterated repeatedly.
     */
    override fun iterator(): Iterator<T> = iterator {
        var state = seedFunction()
        while (state != null) {
            yield(state)
            state = stepFunction(state)
        }
    }
}
