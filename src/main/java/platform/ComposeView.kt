package platform

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * androidx.compose.ui.platform.ComposeView under the name platform.ComposeView (MainActivity makes
 * one and sets its content). The real ComposeView is final, so this is the same small
 * AbstractComposeView: setContent takes the files' content lambda (a ScopeHolder, O.a …: a
 * Function2 of composer and changed flags) and Content() calls it with the real composer.
 */
class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val content = mutableStateOf<Function2<Composer, Int, Any?>?>(null)

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.invoke(androidx.compose.runtime.currentComposer, 0)
    }

    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    /** setContent(content): the lambda is composed once the view is attached (or now, if it is). */
    @Suppress("UNCHECKED_CAST")
    fun setContent(content: Any) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content as Function2<Composer, Int, Any?>
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
