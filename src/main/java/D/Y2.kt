package D

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope

/**
 * androidx.compose.material3.SingleChoiceSegmentedButtonRowScope under the name D.Y2: the real
 * scope, wrapped (the receiver the files cast a SingleChoiceSegmentedButtonRow's content to).
 */
open class Y2(@JvmField val real: SingleChoiceSegmentedButtonRowScope) : SingleChoiceSegmentedButtonRowScope by real {
    override fun equals(other: Any?): Boolean = other is Y2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic
        fun of(scope: Any?): Y2 = scope as? Y2 ?: Y2(scope as SingleChoiceSegmentedButtonRowScope)

        @JvmStatic
        fun unwrap(scope: Any?): SingleChoiceSegmentedButtonRowScope = if (scope is Y2) scope.real else scope as SingleChoiceSegmentedButtonRowScope
    }
}
