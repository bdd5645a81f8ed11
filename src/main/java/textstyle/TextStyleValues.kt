@file:JvmName("TextStyleValues")

package textstyle

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit

/* toString of the text style value classes on their JVM values (ints and longs), for Java. */

@JvmName("textAlignString")
fun textAlignString(v: TextAlign): String = v.toString()

@JvmName("textDirectionString")
fun textDirectionString(v: TextDirection): String = v.toString()

@JvmName("hyphensString")
fun hyphensString(v: Hyphens): String = v.toString()

@JvmName("lineBreakString")
fun lineBreakString(v: LineBreak): String = v.toString()

@JvmName("textUnitIsUnspecified")
fun textUnitIsUnspecified(v: TextUnit): Boolean = v == TextUnit.Unspecified

/** The boxed TextAlign of an int value (what a Kotlin caller passes as TextAlign?). */
@JvmName("boxTextAlign")
fun boxTextAlign(v: TextAlign): Any = v
