/*
 * A ViewModel subclass with no fields or methods, so it holds no state.
 */
package helpmodel;

import androidx.lifecycle.ViewModel;

public final class HelpViewModel extends ViewModel {
}
