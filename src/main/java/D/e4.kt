package D

import androidx.compose.material3.Typography
import ui.text.style.H_2

/**
 * androidx.compose.material3.Typography under the name D.e4: the text styles of the real typography
 * in the order the library declares them (a = displayLarge … i = titleSmall, j = bodyLarge, k = bodyMedium,
 * l = bodySmall …); [real] is the typography itself. D.f4.a hands one out for the current typography.
 */
open class e4(@JvmField val real: Typography) {
    /** displayLarge */
    @JvmField val a: H_2 = H_2(real.displayLarge)
    /** displayMedium */
    @JvmField val b: H_2 = H_2(real.displayMedium)
    /** displaySmall */
    @JvmField val c: H_2 = H_2(real.displaySmall)
    /** headlineLarge */
    @JvmField val d: H_2 = H_2(real.headlineLarge)
    /** headlineMedium */
    @JvmField val e: H_2 = H_2(real.headlineMedium)
    /** headlineSmall */
    @JvmField val f: H_2 = H_2(real.headlineSmall)
    /** titleLarge */
    @JvmField val g: H_2 = H_2(real.titleLarge)
    /** titleMedium */
    @JvmField val h: H_2 = H_2(real.titleMedium)
    /** titleSmall */
    @JvmField val i: H_2 = H_2(real.titleSmall)
    /** bodyLarge */
    @JvmField val j: H_2 = H_2(real.bodyLarge)
    /** bodyMedium */
    @JvmField val k: H_2 = H_2(real.bodyMedium)
    /** bodySmall */
    @JvmField val l: H_2 = H_2(real.bodySmall)
    /** labelLarge */
    @JvmField val m: H_2 = H_2(real.labelLarge)
    /** labelMedium */
    @JvmField val n: H_2 = H_2(real.labelMedium)
    /** labelSmall */
    @JvmField val o: H_2 = H_2(real.labelSmall)
}
