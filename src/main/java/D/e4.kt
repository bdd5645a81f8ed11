package D

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * androidx.compose.material3.Typography under the name D.e4: the text styles of the real typography
 * in the order the library declares them (a = displayLarge … i = titleSmall, j = bodyLarge, k = bodyMedium,
 * l = bodySmall …); [real] is the typography itself. D.f4.a hands one out for the current typography.
 */
open class e4(@JvmField val real: Typography) {
    /** displayLarge */
    @JvmField val a: TextStyle = real.displayLarge
    /** displayMedium */
    @JvmField val b: TextStyle = real.displayMedium
    /** displaySmall */
    @JvmField val c: TextStyle = real.displaySmall
    /** headlineLarge */
    @JvmField val d: TextStyle = real.headlineLarge
    /** headlineMedium */
    @JvmField val e: TextStyle = real.headlineMedium
    /** headlineSmall */
    @JvmField val f: TextStyle = real.headlineSmall
    /** titleLarge */
    @JvmField val g: TextStyle = real.titleLarge
    /** titleMedium */
    @JvmField val h: TextStyle = real.titleMedium
    /** titleSmall */
    @JvmField val i: TextStyle = real.titleSmall
    /** bodyLarge */
    @JvmField val j: TextStyle = real.bodyLarge
    /** bodyMedium */
    @JvmField val k: TextStyle = real.bodyMedium
    /** bodySmall */
    @JvmField val l: TextStyle = real.bodySmall
    /** labelLarge */
    @JvmField val m: TextStyle = real.labelLarge
    /** labelMedium */
    @JvmField val n: TextStyle = real.labelMedium
    /** labelSmall */
    @JvmField val o: TextStyle = real.labelSmall
}
