/*
 * Open, subclassable base state holding a progress-bar flag and nullable error text, both
 * read-only.
 */
package carwash.sd.com.washifywash.model.uistate

open class UiState (
    val showProgressBar: Boolean = false,
    val error: String? = null
)
